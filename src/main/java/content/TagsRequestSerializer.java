package content;

import pa.a1_2;
import pa.l1_2;
import pa.y0_2;

public final class TagsRequestSerializer implements pa.c0_2 {
    public static final TagsRequestSerializer INSTANCE = new TagsRequestSerializer();
    private static final na.e_2 descriptor;

    static {
        a1_2 pluginGeneratedSerialDescriptor = new a1_2("com.brariza.czstudy.shared.model.content.TagsRequest", INSTANCE, 1);
        // keyword is the only element and may be absent. a() writes it only when w(...) is true or
        // it is not null.
        pluginGeneratedSerialDescriptor.l("keyword", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(ra.p_2 encoder, Object obj) {
        TagsRequest value = (TagsRequest) obj;
        String keyword = value.keyword;
        na.e_2 serialDesc = descriptor;
        ra.p_2 output = encoder.a(serialDesc);
        if (output.w(serialDesc) || keyword != null) {
            output.p(serialDesc, 0, l1_2.a, keyword);
        }
        output.v(serialDesc);
    }

    @Override
    public final Object e(oa.b_2 decoder) {
        na.e_2 serialDesc = descriptor;
        oa.a_2 input = decoder.l(serialDesc);
        String keyword = null;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = input.p(serialDesc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new la.h_2(index);
                }
                keyword = (String) input.q(serialDesc, 0, l1_2.a, keyword);
                // Plain assignment is enough because bit 1 is the only bit.
                mask = 1;
            }
        }
        input.c(serialDesc);
        // Here keyword comes before mask, unlike the argument order of the other constructors.
        return new TagsRequest(keyword, mask);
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
}
