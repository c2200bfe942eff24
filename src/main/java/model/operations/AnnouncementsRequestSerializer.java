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
 * All three elements are optional, with defaults page 1, size 20 and keyword null.
 */
public final class AnnouncementsRequestSerializer implements GeneratedSerializer {
   public static final AnnouncementsRequestSerializer instance;
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(p_2 encoder, Object value) {
      AnnouncementsRequest request = (AnnouncementsRequest)value;
      String keyword = request.keyword;
      int size = request.size;
      int page = request.page;
      SerialDescriptor serialDesc = descriptor;
      p_2 output = encoder.a(serialDesc);

      // 1 must equal page's default in the constructor. If the two differ, an omitted page 1 would
      // decode as the other value.
      if (output.w(serialDesc) || page != 1) {
         output.l(0, page, serialDesc);
      }

      // 20 must stay equal to the size default in AnnouncementsRequest, or an omitted size 20
      // would decode differently.
      if (output.w(serialDesc) || size != 20) {
         output.l(1, size, serialDesc);
      }

      // keyword is the only nullable field, and null is its default, so a null keyword is written
      // only when output.w returns true.
      if (output.w(serialDesc) || keyword != null) {
         output.p(serialDesc, 2, StringSerializer.INSTANCE, keyword);
      }

      output.v(serialDesc);
   }

   @Override
   public final KSerializer[] b() {
      // Only keyword's serializer is passed through d_2.D, and keyword is the only field that may
      // be null.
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
      // page and size start at 0 here. The constructor replaces them with 1 and 20 whenever their
      // bits are clear.
      int page = 0;
      int size = 0;
      String keyword = null;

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
            keyword = (String)dec.q(serialDesc, 2, StringSerializer.INSTANCE, keyword);
            seenMask |= 4;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      dec.endStructure(serialDesc);
      return new AnnouncementsRequest(seenMask, page, size, keyword);
   }

   static {
      AnnouncementsRequestSerializer serializer = new AnnouncementsRequestSerializer();
      instance = serializer;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.operations.AnnouncementsRequest", serializer, 3);
      generated.addElement("page", true);
      generated.addElement("size", true);
      generated.addElement("keyword", true);
      descriptor = generated;
   }
}
