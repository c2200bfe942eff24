/*
 * Encodes and decodes ExternalProduct as six elements: id, title, summary, purchase_url,
 * qr_code_url and product_type at indexes 0 to 5. serialize always writes id and title, and writes
 * each of the four other strings only when it is not "" or the encoder asks for defaults.
 * deserialize gathers elements in any order and marks each in seenMask. It leaves the
 * required-field check and the "" defaults to the ExternalProduct mask constructor.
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

public final class ExternalProductSerializer implements GeneratedSerializer<ExternalProduct> {
   public static final ExternalProductSerializer instance;
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(Encoder encoder, ExternalProduct product) {
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      long id = product.id;
      String productType = product.productType;
      String qrCodeUrl = product.qrCodeUrl;
      String purchaseUrl = product.purchaseUrl;
      String summary = product.summary;

      // id and title are required in the descriptor, so both are written with no default check, in
      // index order 0 then 1.
      output.encodeLongElement(serialDesc, 0, id);
      output.encodeStringElement(serialDesc, 1, product.title);
      // An empty string counts as the default and is left out unless output.shouldEncodeElementDefault returns true. The
      // constructor restores it as "".
      if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(summary, "")) {
         output.encodeStringElement(serialDesc, 2, summary);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(purchaseUrl, "")) {
         output.encodeStringElement(serialDesc, 3, purchaseUrl);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(qrCodeUrl, "")) {
         output.encodeStringElement(serialDesc, 4, qrCodeUrl);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(productType, "")) {
         output.encodeStringElement(serialDesc, 5, productType);
      }

      output.endStructure(serialDesc);
   }

   @Override
   public final KSerializer<?>[] childSerializers() {
      // One serializer per element in index order: a long for id, then five strings.
      return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
   public final ExternalProduct deserialize(Decoder decoder) {
      int seenMask = 0;
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder dec = decoder.beginStructure(serialDesc);
      boolean reading = true;
      // Locals start at 0L and null. The constructor's mask check stops a missing id or title from
      // reaching the object, and the other strings are replaced with "" when their bits are clear.
      long id = 0L;
      String title = null;
      String summary = null;
      String purchaseUrl = null;
      String qrCodeUrl = null;
      String productType = null;

      // Elements are matched by index, so their order in the input does not matter; a repeated
      // index keeps its last value.
      while(reading) {
         int index = dec.decodeElementIndex(serialDesc);
         switch(index) {
         // -1 ends the loop once the decoder has no more elements for this structure.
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
            purchaseUrl = dec.decodeStringElement(serialDesc, 3);
            seenMask |= 8;
            break;
         case 4:
            qrCodeUrl = dec.decodeStringElement(serialDesc, 4);
            seenMask |= 16;
            break;
         case 5:
            productType = dec.decodeStringElement(serialDesc, 5);
            seenMask |= 32;
            break;
         default:
            // An index outside 0 to 5 fails with UnknownFieldException, and endStructure is then
            // not reached.
            throw new UnknownFieldException(index);
         }
      }

      dec.endStructure(serialDesc);
      // With only id and title read, seenMask is 3 and the four other strings become "". With only
      // id read, seenMask is 1 and the constructor throws.
      return new ExternalProduct(seenMask, id, title, summary, purchaseUrl, qrCodeUrl, productType);
   }

   static {
      ExternalProductSerializer serializer = new ExternalProductSerializer();
      instance = serializer;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.operations.ExternalProduct", serializer, 6);
      // false for id and title marks them required, in step with the mask 3 check in the
      // ExternalProduct constructor; the four true entries are the fields that default to "".
      generated.addElement("id", false);
      generated.addElement("title", false);
      generated.addElement("summary", true);
      generated.addElement("purchase_url", true);
      generated.addElement("qr_code_url", true);
      generated.addElement("product_type", true);
      descriptor = generated;
   }
}
