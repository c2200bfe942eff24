/*
 * Converts Membership to and from kotlinx.serialization formats with a five-element descriptor in
 * which sign_value and membership_ends_at are optional. serialize writes the three required
 * elements every time and each optional one only when it is non-null or the encoder asks for
 * defaults. deserialize collects elements in any order into a bit mask, one bit per index, and the
 * Membership mask constructor checks the required bits and nulls absent optional fields.
 */
package app.model.user;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class MembershipSerializer implements GeneratedSerializer<Membership> {

    /**
     * Created before the static block, which passes it to the descriptor.
     */
    public static final MembershipSerializer INSTANCE = new MembershipSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 5 must match the addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.user.Membership", INSTANCE, 5);
        generatedDescriptor.addElement("device_id", false);
        // true marks an optional element; indices 1 and 4 are the ones whose bits 2 and 16 the
        // mask constructor checks before storing a value.
        generatedDescriptor.addElement("sign_value", true);
        generatedDescriptor.addElement("is_member", false);
        generatedDescriptor.addElement("points_balance", false);
        generatedDescriptor.addElement("membership_ends_at", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Membership value) {
        Membership self;
        SerialDescriptor serialDesc;
        CompositeEncoder output;
        self = value;
        serialDesc = descriptor;
        output = encoder.beginStructure(serialDesc);

        output.encodeStringElement(serialDesc, 0, self.deviceId);
        // Element 1 is omitted when null unless the encoder wants defaults; a non-null sign value
        // is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.signValue != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.signValue);
        }
        output.encodeBooleanElement(serialDesc, 2, self.isMember);
        output.encodeIntElement(serialDesc, 3, self.pointsBalance);
        // The same rule for element 4, written as an early return that still calls endStructure,
        // since every path must close the structure.
        if ((!output.shouldEncodeElementDefault(serialDesc, 4)) && self.membershipEndsAt == null) {
            output.endStructure(serialDesc);
            return;
        }
        // The nullable serializer lets an explicit null be written when defaults are encoded.
        output.encodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, self.membershipEndsAt);
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableLong = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        // Entries follow element indices 0 to 4; the two optional elements get nullable wrappers
        // so null values round-trip.
        return new KSerializer[]{stringSerializer, nullableString, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, nullableLong};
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
    public final Membership deserialize(Decoder decoder) {
        SerialDescriptor serialDesc;
        CompositeDecoder composite;
        int index;
        Object device_id;
        Object sign_value;
        boolean is_member;
        int points_balance;
        Object membership_ends_at;
        boolean exit;
        // One bit per element index, 1 << index; a complete input gives 31 and the smallest mask
        // the constructor accepts is 13.
        int mask = 0;
        // Values for elements never seen; their bits stay clear, so a missing is_member or
        // points_balance is rejected rather than read as false or 0.
        is_member = false;
        points_balance = 0;
        device_id = null;
        sign_value = null;
        membership_ends_at = null;

        serialDesc = descriptor;
        composite = decoder.beginStructure(serialDesc);

        exit = true;

        while (exit) {
            // Indices come in input order; repeats overwrite the earlier value and leave the mask
            // unchanged.
            index = composite.decodeElementIndex(serialDesc);

            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE.
                case -1:
                    exit = false;
                    break;

                case 0:
                    device_id = composite.decodeStringElement(serialDesc, 0);
                    mask |= 1;
                    break;

                case 1:
                    // Sets bit 2 even when the decoded value is null, so an explicit null and an
                    // absent element both end up as a null signValue.
                    sign_value = composite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, sign_value);
                    mask |= 2;
                    break;

                case 2:
                    is_member = composite.decodeBooleanElement(serialDesc, 2);
                    mask |= 4;
                    break;

                case 3:
                    points_balance = composite.decodeIntElement(serialDesc, 3);
                    mask |= 8;
                    break;

                case 4:
                    membership_ends_at = composite.decodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, membership_ends_at);
                    mask |= 16;
                    break;

                default:
                    // Indices beyond 4 are not in this descriptor.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(serialDesc);
        return new Membership(mask, (String) device_id, (String) sign_value, is_member, points_balance, (Long) membership_ends_at);
    }


}
