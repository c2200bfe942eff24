package model.operations;

import bb.d_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import pa.y0_2;
import ra.p_2;

/**
 * All three elements are optional, with defaults page 1, size 20 and product_type null.
 */
public final class ExternalProductsRequestSerializer implements GeneratedSerializer {
   public static final ExternalProductsRequestSerializer instance;
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(p_2 encoder, Object value) {
      ExternalProductsRequest request = (ExternalProductsRequest)value;
      String productType = request.productType;
      int size = request.size;
      int page = request.page;
      SerialDescriptor serialDesc = descriptor;
      p_2 output = encoder.a(serialDesc);

      // 1 must match page's default in the constructor. Otherwise an omitted page 1 would decode
      // as a different page.
      if (output.w(serialDesc) || page != 1) {
         output.l(0, page, serialDesc);
      }

      // 20 must stay equal to the size default in ExternalProductsRequest, or an omitted size 20
      // would decode with the other default.
      if (output.w(serialDesc) || size != 20) {
         output.l(1, size, serialDesc);
      }

      // A null productType is the default and is written only when output.w returns true.
      if (output.w(serialDesc) || productType != null) {
         output.p(serialDesc, 2, StringSerializer.INSTANCE, productType);
      }

      output.v(serialDesc);
   }

   @Override
   public final KSerializer[] b() {
      // Only productType's serializer is passed through d_2.D, and productType is the only field
      // that may be null.
      return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, d_2.D(StringSerializer.INSTANCE)};
   }

   @Override
   public final KSerializer[] c() {
      return y0_2.b;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      int seenMask = 0;
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder dec = decoder.beginStructure(serialDesc);
      boolean reading = true;
      // These zero starting values never reach the object when absent, because clear bits make the
      // constructor use 1 and 20.
      int page = 0;
      int size = 0;
      String productType = null;

      while(reading) {
         int index = dec.p(serialDesc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            page = dec.decodeIntElement(serialDesc, 0);
            seenMask |= 1;
            break;
         case 1:
            size = dec.decodeIntElement(serialDesc, 1);
            seenMask |= 2;
            break;
         case 2:
            productType = (String)dec.q(serialDesc, 2, StringSerializer.INSTANCE, productType);
            seenMask |= 4;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      dec.endStructure(serialDesc);
      return new ExternalProductsRequest(seenMask, page, size, productType);
   }

   static {
      ExternalProductsRequestSerializer serializer = new ExternalProductsRequestSerializer();
      instance = serializer;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.operations.ExternalProductsRequest", serializer, 3);
      generated.addElement("page", true);
      generated.addElement("size", true);
      // The encoded key is product_type, not the field name productType.
      generated.addElement("product_type", true);
      descriptor = generated;
   }
}
