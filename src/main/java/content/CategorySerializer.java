package content;

import pa.a1_2;
import pa.l1_2;
import pa.y0_2;

public final class CategorySerializer implements pa.c0_2 {
    public static final CategorySerializer instance = new CategorySerializer();
    private static final na.e_2 descriptor;

    static {
        // Elements 3 to 5 are flagged true and are the only ones encode may omit. Their skipped
        // defaults are null, 0 and 1.
        a1_2 desc = new a1_2("com.brariza.czstudy.shared.model.content.Category", instance, 6);
        desc.l("id", false);
        desc.l("name", false);
        desc.l("slug", false);
        desc.l("description", true);
        desc.l("sort", true);
        desc.l("status", true);
        descriptor = desc;
    }

    @Override
    public final void a(ra.p_2 encoder, Object value) {
        Category value2 = (Category) value;
        value2.getClass();
        na.e_2 descriptor = CategorySerializer.descriptor;
        ra.p_2 output = encoder.a(descriptor);
        long categoryId = value2.categoryId;
        int status = value2.categoryStatus;
        int sortOrder = value2.sortOrder;
        String description = value2.categoryDescription;
        output.n(descriptor, 0, categoryId);
        output.u(descriptor, 1, value2.categoryName);
        output.u(descriptor, 2, value2.categorySlug);
        // optional fields are written only when they differ from their defaults or defaults are encoded
        if (output.w(descriptor) || description != null) {
            output.p(descriptor, 3, l1_2.a, description);
        }
        if (output.w(descriptor) || sortOrder != 0) {
            output.l(4, sortOrder, descriptor);
        }
        // Status is skipped only when it equals 1, not 0. Whatever builds a Category from an
        // absent status must produce 1 for the value to survive a round trip.
        if (output.w(descriptor) || status != 1) {
            output.l(5, status, descriptor);
        }
        output.v(descriptor);
    }

    @Override
    public final la.a_2[] b() {
        l1_2 stringSerializer = l1_2.a;
        la.a_2 nullableString = bb.d_2.D(stringSerializer);
        la.a_2[] serializers = new la.a_2[6];
        serializers[0] = pa.o0_2.a;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = nullableString;
        // Sort and status both use the same int serializer.
        serializers[5] = serializers[4] = pa.j0_2.a;
        return serializers;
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
        na.e_2 descriptor = CategorySerializer.descriptor;
        oa.a_2 input = decoder.l(descriptor);
        // Bits in seen: 1 id, 2 name, 4 slug, 8 description, 0x10 sort, 0x20 status. The low three
        // bits (7) cover the elements flagged false.
        int seen = 0;
        int sortOrder = 0;
        int categoryStatus = 0;
        long categoryId = 0L;
        String categoryName = null;
        String categorySlug = null;
        String description = null;
        int looping = 1;
        while (looping != 0) {
            int index = input.p(descriptor);
            // -1 ends the loop, and any index outside 0 to 5 throws instead of being skipped.
            switch (index) {
                case -1:
                    looping = 0;
                    continue;
                case 0:
                    categoryId = input.g(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    categoryName = input.A(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    categorySlug = input.A(descriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    description = (String) input.q(descriptor, 3, l1_2.a, description);
                    seen |= 8;
                    continue;
                case 4:
                    sortOrder = input.o(descriptor, 4);
                    seen |= 0x10;
                    continue;
                case 5:
                    categoryStatus = input.o(descriptor, 5);
                    seen |= 0x20;
                    continue;
                default:
                    throw new la.h_2(index);
            }
        }
        input.c(descriptor);
        return new Category(seen, categoryId, categoryName, categorySlug, description, sortOrder, categoryStatus);
    }
}
