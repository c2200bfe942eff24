/*
 * Converts PurchaseResult to and from kotlinx.serialization formats using a seven-element
 * descriptor in which every element is required. serialize writes all seven fields
 * unconditionally, each with the typed encode call that matches its Java type. deserialize
 * collects elements in the order the decoder returns them and sets one bit per index. The finished
 * mask and values go to PurchaseResult's constructor, which throws unless all seven bits are set.
 */
package content;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class PurchaseResultSerializer implements GeneratedSerializer<PurchaseResult> {
    /**
     * Singleton created together with the descriptor in the static initializer.
     */
    public static final PurchaseResultSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        PurchaseResultSerializer purchaseResultSerializer = new PurchaseResultSerializer();
        INSTANCE = purchaseResultSerializer;
        // There are seven fields, at indices 0 to 6 in registration order. serialize, deserialize
        // and childSerializers must keep this same order.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.content.PurchaseResult", purchaseResultSerializer, 7);
        // false marks each element as required. The bit each one sets in deserialize is 1 shifted
        // left by its index, from 1 for content_id to 64 for message.
        serialDesc.addElement("content_id", false);
        serialDesc.addElement("user_id", false);
        serialDesc.addElement("price_points", false);
        serialDesc.addElement("points_balance", false);
        serialDesc.addElement("has_purchased", false);
        serialDesc.addElement("purchased_at", false);
        serialDesc.addElement("message", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Must line up with the descriptor: two longs, two ints, a boolean, a long and a string.
        // None uses a nullable wrapper because no field is optional.
        return new KSerializer[]{longSerializer, longSerializer, intSerializer, intSerializer, booleanSerializer, longSerializer, stringSerializer};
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
    public final void serialize(Encoder encoder, PurchaseResult obj) {
        PurchaseResult purchaseResult = (PurchaseResult) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // No default checks are made: required fields are written even when they are zero or
        // false.
        output.encodeLongElement(serialDesc, 0, purchaseResult.contentId);
        output.encodeLongElement(serialDesc, 1, purchaseResult.userId);
        output.encodeIntElement(serialDesc, 2, purchaseResult.pricePoints);
        output.encodeIntElement(serialDesc, 3, purchaseResult.pointsBalance);
        output.encodeBooleanElement(serialDesc, 4, purchaseResult.hasPurchased);
        output.encodeLongElement(serialDesc, 5, purchaseResult.purchasedAt);
        output.encodeStringElement(serialDesc, 6, purchaseResult.message);
        output.endStructure(serialDesc);
    }

    @Override
    public final PurchaseResult deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean notDone = true;
        int seenFields = 0;
        // Zero, false and null are placeholders only; the constructor refuses to build an object
        // unless each field's bit shows it was actually decoded.
        long contentId = 0;
        long userId = 0;
        int pricePoints = 0;
        int pointsBalance = 0;
        boolean hasPurchased = false;
        long purchasedAt = 0;
        String message = null;
        while (notDone) {
            // -1 signals the end of the structure; any other index is a field position from the
            // descriptor.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    notDone = false;
                    break;
                case 0:
                    contentId = input.decodeLongElement(serialDesc, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    userId = input.decodeLongElement(serialDesc, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    pricePoints = input.decodeIntElement(serialDesc, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    pointsBalance = input.decodeIntElement(serialDesc, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    hasPurchased = input.decodeBooleanElement(serialDesc, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    purchasedAt = input.decodeLongElement(serialDesc, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    // decodeStringElement yields a non-null string, which PurchaseResult.hashCode
                    // dereferences without a null check.
                    message = input.decodeStringElement(serialDesc, 6);
                    seenFields |= 64;
                    break;
                default:
                    // Indices past 6 have no matching field and abort decoding.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // Example: a complete payload sets bits 1+2+4+8+16+32+64 = 127, the exact mask the
        // constructor checks for.
        return new PurchaseResult(seenFields, contentId, userId, pricePoints, pointsBalance, hasPurchased, purchasedAt, message);
    }
}
