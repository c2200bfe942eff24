/*
 * Converts an AnnouncementDetailRequest to and from the library's encoders through one long
 * element named announcement_id. serialize always writes that element because it has no default.
 * deserialize reads elements until the decoder reports -1, then hands the seen mask to the mask
 * constructor, which fails when the id never arrived. The static block creates instance first and
 * then the descriptor, which holds a reference to it.
 */
package model.operations;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class AnnouncementDetailRequestSerializer implements GeneratedSerializer<AnnouncementDetailRequest> {
   public static final AnnouncementDetailRequestSerializer instance;
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(Encoder encoder, AnnouncementDetailRequest request) {
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);

      // Index 0 must match the position of announcement_id in the descriptor built in the static
      // block.
      output.encodeLongElement(serialDesc, 0, request.announcementId);
      output.endStructure(serialDesc);
   }

   @Override
   public final KSerializer<?>[] childSerializers() {
      // One entry per descriptor element, in index order.
      return new KSerializer[]{LongSerializer.INSTANCE};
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
   public final AnnouncementDetailRequest deserialize(Decoder decoder) {
      int seenMask = 0;
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder dec = decoder.beginStructure(serialDesc);
      boolean reading = true;
      // The 0L start value never becomes a real id: if index 0 never appears, seenMask stays 0 and
      // the constructor throws.
      long announcementId = 0L;

      while(reading) {
         int index = dec.decodeElementIndex(serialDesc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            announcementId = dec.decodeLongElement(serialDesc, 0);
            seenMask |= 1;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      dec.endStructure(serialDesc);
      return new AnnouncementDetailRequest(seenMask, announcementId);
   }

   static {
      AnnouncementDetailRequestSerializer serializer = new AnnouncementDetailRequestSerializer();
      instance = serializer;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.operations.AnnouncementDetailRequest", serializer, 1);
      // false marks the element as required, matching the bit check in the mask constructor.
      generated.addElement("announcement_id", false);
      descriptor = generated;
   }
}
