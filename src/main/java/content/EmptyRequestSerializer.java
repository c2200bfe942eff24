package content;

import pa.a1_2;
import pa.l1_2;
import pa.y0_2;

/**
 * Serializer for EmptyRequest, whose only element is nullable and may be left out when encoding.
 */
public final class EmptyRequestSerializer implements pa.c0_2 {
    public static final EmptyRequestSerializer instance = new EmptyRequestSerializer();
    private static final na.e_2 descriptor;

    static {
        a1_2 desc = new a1_2("com.brariza.czstudy.shared.model.content.EmptyRequest", instance, 1);
        // The true flag goes with the conditional write in encode, which can omit this element.
        desc.l("placeholder", true);
        descriptor = desc;
    }

    @Override
    public final void a(ra.p_2 encoder, Object value) {
        EmptyRequest request = (EmptyRequest) value;
        request.getClass();
        String placeholder = request.placeholder;
        na.e_2 descriptor = EmptyRequestSerializer.descriptor;
        ra.p_2 output = encoder.a(descriptor);
        // the optional field is written only when set or when defaults are encoded
        if (output.w(descriptor) || placeholder != null) {
            output.p(descriptor, 0, l1_2.a, placeholder);
        }
        output.v(descriptor);
    }

    @Override
    public final la.a_2[] b() {
        return new la.a_2[]{bb.d_2.D(l1_2.a)};
    }

    @Override
    public final la.a_2[] c() {
        return y0_2.b;
    }

    @Override
    public final na.e_2 d() {
        return descriptor;
    }

    @Override
    public final Object e(oa.b_2 decoder) {
        na.e_2 descriptor = EmptyRequestSerializer.descriptor;
        oa.a_2 input = decoder.l(descriptor);
        String placeholder = null;
        int looping = 1;
        int seen = 0;
        while (looping != 0) {
            int index = input.p(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new la.h_2(index);
                }
                // Setting seen to 1 makes the constructor keep the decoded value, even when that
                // value is null.
                placeholder = (String) input.q(descriptor, 0, l1_2.a, placeholder);
                seen = 1;
                continue;
            }
            looping = 0;
        }
        input.c(descriptor);
        // Argument order differs from the other models: the value comes first and the mask second.
        return new EmptyRequest(placeholder, seen);
    }
}
