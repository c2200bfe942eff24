/*
 * Encodes and decodes ExternalProductsRequest as three optional elements: page, size and
 * product_type. serialize drops any element equal to its default (1, 20, null) unless the encoder
 * asks for defaults. deserialize notes what arrived in seenMask, and the mask constructor restores
 * the same defaults. So, when defaults are not requested, a request built with the one-argument
 * constructor and a non-null productType encodes only product_type.
 */
package model.operations;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ExternalProductsRequestSerializer implements GeneratedSerializer<ExternalProductsRequest> {
   public static final ExternalProductsRequestSerializer instance;
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(Encoder encoder, ExternalProductsRequest request) {
      String productType = request.productType;
      int size = request.size;
      int page = request.page;
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);

      // page 1 is the default and is left out; any other value, including 0 or a negative number,
      // is written.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || page != 1) {
         output.encodeIntElement(serialDesc, 0, page);
      }

      // size is written only when it is not 20 or defaults are requested.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || size != 20) {
         output.encodeIntElement(serialDesc, 1, size);
      }

      // A null productType is the default and is written only when output.shouldEncodeElementDefault returns true.
      if (output.shouldEncodeElementDefault(serialDesc, 2) || productType != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, productType);
      }

      output.endStructure(serialDesc);
   }

   @Override
   public final KSerializer<?>[] childSerializers() {
      // Only productType's serializer is passed through getNullable, and productType is the only field
      // that may be null.
      return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final ExternalProductsRequest deserialize(Decoder decoder) {
      int seenMask = 0;
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder dec = decoder.beginStructure(serialDesc);
      boolean reading = true;
      // The 0 start values of page and size are never kept: with their bits clear, the constructor
      // uses 1 and 20.
      int page = 0;
      int size = 0;
      String productType = null;

      while(reading) {
         int index = dec.decodeElementIndex(serialDesc);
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
            // productType is passed as the previous value. A null in the input still sets bit 4
            // and gives the same null as an absent element.
            productType = dec.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, productType);
            seenMask |= 4;
            break;
         default:
            // Indexes other than -1, 0, 1 and 2 stop decoding with UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      dec.endStructure(serialDesc);
      // For example, input with only page 3 gives seenMask 1, so size becomes 20 and productType
      // null.
      return new ExternalProductsRequest(seenMask, page, size, productType);
   }

   static {
      ExternalProductsRequestSerializer serializer = new ExternalProductsRequestSerializer();
      instance = serializer;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.operations.ExternalProductsRequest", serializer, 3);
      // All elements are optional; their order fixes indexes 0 to 2, and product_type is the name
      // the decoder matches to index 2.
      generated.addElement("page", true);
      generated.addElement("size", true);
      generated.addElement("product_type", true);
      descriptor = generated;
   }
}
