/*
 * Encodes and decodes AnnouncementsRequest as three optional elements: page, size and keyword.
 * serialize leaves out any element equal to its default (1, 20, null) unless the encoder asks for
 * defaults. deserialize records which elements arrived in seenMask, so the mask constructor puts
 * back the same defaults. No element is required, so an empty structure decodes to page 1, size 20
 * and a null keyword.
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

public final class AnnouncementsRequestSerializer implements GeneratedSerializer<AnnouncementsRequest> {
   public static final AnnouncementsRequestSerializer instance;
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(Encoder encoder, AnnouncementsRequest request) {
      String keyword = request.keyword;
      int size = request.size;
      int page = request.page;
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);

      // page 1 is the default, so a request for the first page writes nothing here; page 0 or page
      // 2 is written.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || page != 1) {
         output.encodeIntElement(serialDesc, 0, page);
      }

      // Likewise, size is written only when it differs from 20 or defaults are requested.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || size != 20) {
         output.encodeIntElement(serialDesc, 1, size);
      }

      // keyword is the only nullable field, and null is its default, so a null keyword is written
      // only when output.shouldEncodeElementDefault returns true.
      if (output.shouldEncodeElementDefault(serialDesc, 2) || keyword != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, keyword);
      }

      output.endStructure(serialDesc);
   }

   @Override
   public final KSerializer<?>[] childSerializers() {
      // Only keyword's serializer is passed through getNullable, and keyword is the only field that may
      // be null.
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
   public final AnnouncementsRequest deserialize(Decoder decoder) {
      int seenMask = 0;
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder dec = decoder.beginStructure(serialDesc);
      boolean reading = true;
      // page and size start at 0, but that 0 never reaches the object: when their bit stays clear,
      // the constructor substitutes 1 and 20.
      int page = 0;
      int size = 0;
      String keyword = null;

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
            // The current keyword is passed as the previous value. An explicit null in the input
            // still sets bit 4, giving the same null keyword as an absent element.
            keyword = dec.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, keyword);
            seenMask |= 4;
            break;
         default:
            // Any index other than -1, 0, 1 or 2 stops decoding with UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      dec.endStructure(serialDesc);
      // The mask, not the local values, decides which fields keep what was read.
      return new AnnouncementsRequest(seenMask, page, size, keyword);
   }

   static {
      AnnouncementsRequestSerializer serializer = new AnnouncementsRequestSerializer();
      instance = serializer;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.operations.AnnouncementsRequest", serializer, 3);
      // All three elements are optional, matching the defaults in the mask constructor; the order
      // added here fixes the indexes 0, 1 and 2 used above.
      generated.addElement("page", true);
      generated.addElement("size", true);
      generated.addElement("keyword", true);
      descriptor = generated;
   }
}
