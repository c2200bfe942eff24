package content;

import pa.a1_2;
import pa.l1_2;
import pa.y0_2;

/**
 * Writes and reads Tag as id, name, slug and status at indices 0 to 3; only status may be absent.
 */
public final class TagSerializer implements pa.c0_2 {
    public static final TagSerializer INSTANCE = new TagSerializer();
    private static final na.e_2 descriptor;

    static {
        a1_2 pluginGeneratedSerialDescriptor = new a1_2("com.brariza.czstudy.shared.model.content.Tag", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.l("id", false);
        pluginGeneratedSerialDescriptor.l("name", false);
        pluginGeneratedSerialDescriptor.l("slug", false);
        pluginGeneratedSerialDescriptor.l("status", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(ra.p_2 encoder, Object obj) {
        Tag value = (Tag) obj;
        na.e_2 serialDesc = descriptor;
        ra.p_2 output = encoder.a(serialDesc);
        long id = value.id;
        int status = value.status;
        output.n(serialDesc, 0, id);
        output.u(serialDesc, 1, value.name);
        output.u(serialDesc, 2, value.slug);
        // status is skipped when it equals 1, the value the Tag constructor assigns when bit 8 is
        // missing, so both must change together.
        if (output.w(serialDesc) || status != 1) {
            output.l(3, status, serialDesc);
        }
        output.v(serialDesc);
    }

    @Override
    public final Object e(oa.b_2 decoder) {
        na.e_2 serialDesc = descriptor;
        oa.a_2 input = decoder.l(serialDesc);
        int status = 0;
        long id = 0;
        String name = null;
        String slug = null;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // Bits 1, 2, 4 and 8 record indices 0 to 3. Any other index except -1 throws la.h_2.
            int index = input.p(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.g(serialDesc, 0);
                mask |= 1;
            } else if (index == 1) {
                name = input.A(serialDesc, 1);
                mask |= 2;
            } else if (index == 2) {
                slug = input.A(serialDesc, 2);
                mask |= 4;
            } else {
                if (index != 3) {
                    throw new la.h_2(index);
                }
                status = input.o(serialDesc, 3);
                mask |= 8;
            }
        }
        input.c(serialDesc);
        // A missing id, name or slug makes this constructor fail, because it requires bits 1, 2
        // and 4.
        return new Tag(mask, id, name, slug, status);
    }

    @Override
    public final la.a_2[] b() {
        return new la.a_2[]{pa.o0_2.a, l1_2.a, l1_2.a, pa.j0_2.a};
    }

    @Override
    public final la.a_2[] c() {
        return y0_2.b;
    }

    @Override
    public final na.e_2 d() {
        return descriptor;
    }
}
