/*
 * Converts CodeExchangeResult to and from kotlinx.serialization formats through one shared
 * INSTANCE. The static block builds a seven-element descriptor whose indices 0 to 6 are the ones
 * serialize, deserialize and childSerializers all use, so the three must change together.
 * serialize writes elements in index order and may omit the optional element 6. deserialize
 * accepts elements in any order, records each in a bit mask and leaves the required-field check to
 * the CodeExchangeResult mask constructor.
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

public final class CodeExchangeResultSerializer implements GeneratedSerializer<CodeExchangeResult> {

    public static final CodeExchangeResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // receives it; swapping these lines would pass null.
        INSTANCE = new CodeExchangeResultSerializer();
        // The capacity 7 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.user.CodeExchangeResult", INSTANCE, 7);
        // Each call's position is the element index, and the boolean marks the element optional;
        // only membership_ends_at, index 6, is optional, matching the bit 64 check in the mask
        // constructor.
        generatedDescriptor.addElement("code", false);
        generatedDescriptor.addElement("code_type", false);
        generatedDescriptor.addElement("days", false);
        generatedDescriptor.addElement("points", false);
        generatedDescriptor.addElement("points_balance", false);
        generatedDescriptor.addElement("is_member", false);
        generatedDescriptor.addElement("membership_ends_at", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, CodeExchangeResult value) {
        CodeExchangeResult self;
        SerialDescriptor serialDesc;
        CompositeEncoder output;
        self = value;
        serialDesc = descriptor;
        // Every element write must sit between beginStructure and endStructure, which is why both
        // return paths below call endStructure.
        output = encoder.beginStructure(serialDesc);

        output.encodeStringElement(serialDesc, 0, self.code);
        output.encodeStringElement(serialDesc, 1, self.codeType);
        output.encodeIntElement(serialDesc, 2, self.days);
        output.encodeIntElement(serialDesc, 3, self.points);
        output.encodeIntElement(serialDesc, 4, self.pointsBalance);
        output.encodeBooleanElement(serialDesc, 5, self.isMember);
        // Element 6 is skipped only when it is null and the encoder does not ask for default
        // values; a non-null end value is always written.
        if ((!output.shouldEncodeElementDefault(serialDesc, 6)) && self.membershipEndsAt == null) {
            output.endStructure(serialDesc);
            return;
        }
        // Written through the nullable Long serializer so an explicit null can be emitted when the
        // encoder encodes defaults.
        output.encodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, self.membershipEndsAt);
        output.endStructure(serialDesc);
    }


    @Override
    public final KSerializer<?>[] childSerializers() {
        KSerializer[] serializers;
        StringSerializer instance;
        IntSerializer instance2;
        BooleanSerializer instance3;
        KSerializer serializer;
        serializers = new KSerializer[7];
        instance = StringSerializer.INSTANCE;
        // The chained assignment gives elements 0 and 1 the same string serializer.
        serializers[1] = serializers[0] = instance;
        instance2 = IntSerializer.INSTANCE;
        serializers[2] = instance2;
        serializers[3] = instance2;
        serializers[4] = instance2;
        instance3 = BooleanSerializer.INSTANCE;
        serializers[5] = instance3;
        serializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        serializers[6] = serializer;
        return serializers;
    }


    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // The class has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public final CodeExchangeResult deserialize(Decoder decoder) {
        SerialDescriptor serialDesc;
        CompositeDecoder composite;
        int index;
        Object code;
        Object code_type;
        int days;
        int points;
        int points_balance;
        boolean is_member;
        Object membership_ends_at;
        // mask is a presence mask where element n sets bit 1 << n. For example, all seven elements
        // give 1+2+4+8+16+32+64 = 127.
        int mask = 0;
        // Loop flag, cleared when the decoder reports that no elements remain.
        boolean exit = true;


        serialDesc = descriptor;
        composite = decoder.beginStructure(serialDesc);

        // Starting values for elements that never arrive; their mask bits stay clear, so a missing
        // required element such as days is rejected by the constructor instead of becoming 0.
        code = null;
        code_type = null;
        days = 0;
        points = 0;
        points_balance = 0;
        is_member = false;
        membership_ends_at = null;

        while (exit) {
            // Indices come in input order, not descriptor order; a repeated element overwrites the
            // earlier value and sets the same bit again, leaving the mask unchanged.
            index = composite.decodeElementIndex(serialDesc);

            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                case -1:
                    exit = false;
                    break;

                case 0:
                    code = composite.decodeStringElement(serialDesc, 0);
                    mask |= 1;
                    break;

                case 1:
                    code_type = composite.decodeStringElement(serialDesc, 1);
                    mask |= 2;
                    break;

                case 2:
                    days = composite.decodeIntElement(serialDesc, 2);
                    mask |= 4;
                    break;

                case 3:
                    points = composite.decodeIntElement(serialDesc, 3);
                    mask |= 8;
                    break;

                case 4:
                    points_balance = composite.decodeIntElement(serialDesc, 4);
                    mask |= 16;
                    break;

                case 5:
                    is_member = composite.decodeBooleanElement(serialDesc, 5);
                    mask |= 32;
                    break;

                case 6:
                    membership_ends_at = composite.decodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, membership_ends_at);
                    mask |= 64;
                    break;

                default:
                    // Any index other than -1 through 6 means the decoder returned an element this
                    // descriptor does not define.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(serialDesc);
        // Missing required elements are not checked here. The constructor rejects them using mask.
        return new CodeExchangeResult(mask, (String) code, (String) code_type, days, points, points_balance, is_member, (Long) membership_ends_at);
    }


}
