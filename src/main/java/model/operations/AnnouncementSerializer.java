/*
 * Encodes and decodes Announcement as a six-element structure: id, title, summary, body_html,
 * created_at and updated_at at indexes 0 to 5. serialize always writes id and skips each other
 * field that holds its default ("" or 0L) unless the encoder asks for defaults. deserialize
 * collects whichever elements arrive, in any order, and records them in seenMask so the
 * Announcement mask constructor can fill the rest with the same defaults. The descriptor is built
 * once in the static block, after instance is set.
 */
package model.operations;

import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.StringSerializer;

public final class AnnouncementSerializer implements GeneratedSerializer<Announcement> {
   public static final AnnouncementSerializer instance;
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(Encoder encoder, Announcement announcement) {
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // All fields are copied to locals before any element is written; the output order below is
      // fixed by element index, not by the order of these copies.
      long id = announcement.id;
      long updatedAt = announcement.updatedAt;
      long createdAt = announcement.createdAt;
      String bodyHtml = announcement.bodyHtml;
      String summary = announcement.summary;
      String title = announcement.title;

      // id is required in the descriptor, so it is written with no default check.
      output.encodeLongElement(serialDesc, 0, id);
      // Optional fields are written only when they differ from their defaults, unless the format asks for defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(title, "")) {
         output.encodeStringElement(serialDesc, 1, title);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(summary, "")) {
         output.encodeStringElement(serialDesc, 2, summary);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(bodyHtml, "")) {
         output.encodeStringElement(serialDesc, 3, bodyHtml);
      }

      // A timestamp of 0L counts as the default, so a zero time is left out unless
      // output.shouldEncodeElementDefault returns true. The constructor then restores it as 0L.
      if (output.shouldEncodeElementDefault(serialDesc, 4) || createdAt != 0L) {
         output.encodeLongElement(serialDesc, 4, createdAt);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || updatedAt != 0L) {
         output.encodeLongElement(serialDesc, 5, updatedAt);
      }

      output.endStructure(serialDesc);
   }

   @Override
   public final KSerializer<?>[] childSerializers() {
      // Element serializers in index order (a long, three strings, then two longs); this order
      // must stay in step with the descriptor.
      return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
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
   public final Announcement deserialize(Decoder decoder) {
      int seenMask = 0;
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder dec = decoder.beginStructure(serialDesc);
      boolean reading = true;
      // Locals start at 0L or null. A null string never becomes a field value, because the
      // constructor replaces it with "" whenever its bit stays clear.
      long id = 0L;
      String title = null;
      String summary = null;
      String bodyHtml = null;
      long createdAt = 0L;
      long updatedAt = 0L;

      // Elements can arrive in any order and are matched by index. If an index repeats, the later
      // value overwrites the earlier one and its bit is simply set again.
      while(reading) {
         int index = dec.decodeElementIndex(serialDesc);
         switch(index) {
         // -1 is the decoder's signal that the structure has no more elements.
         case -1:
            reading = false;
            break;
         case 0:
            id = dec.decodeLongElement(serialDesc, 0);
            seenMask |= 1;
            break;
         case 1:
            title = dec.decodeStringElement(serialDesc, 1);
            seenMask |= 2;
            break;
         case 2:
            summary = dec.decodeStringElement(serialDesc, 2);
            seenMask |= 4;
            break;
         case 3:
            bodyHtml = dec.decodeStringElement(serialDesc, 3);
            seenMask |= 8;
            break;
         case 4:
            createdAt = dec.decodeLongElement(serialDesc, 4);
            seenMask |= 16;
            break;
         case 5:
            updatedAt = dec.decodeLongElement(serialDesc, 5);
            seenMask |= 32;
            break;
         default:
            // Any index outside 0 to 5 ends decoding with UnknownFieldException before
            // endStructure is called.
            throw new UnknownFieldException(index);
         }
      }

      // endStructure follows the loop, and the object is built only after the whole structure has
      // been read.
      dec.endStructure(serialDesc);
      return new Announcement(seenMask, id, title, summary, bodyHtml, createdAt, updatedAt);
   }

   static {
      AnnouncementSerializer serializer = new AnnouncementSerializer();
      instance = serializer;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.operations.Announcement", serializer, 6);
      // Only id is added with optional false; the five optional elements match the fields that
      // take defaults in the mask constructor.
      generated.addElement("id", false);
      generated.addElement("title", true);
      generated.addElement("summary", true);
      generated.addElement("body_html", true);
      generated.addElement("created_at", true);
      generated.addElement("updated_at", true);
      descriptor = generated;
   }
}
