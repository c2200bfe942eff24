package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final int variant;
    public final int count;
    public final List items;
    public final Function1 onSelect;

    /**
     * The first int is the count and the last selects the variant; the fourth argument is ignored.
     */
    public SectionContent(int i, List list, Function1 handler2, int i2, int i3) {
        this.variant = i3;
        this.count = i;
        this.items = list;
        this.onSelect = handler2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 renders through categoryTabRow and every other value through filterTabRow, each
        // with its own fixed flag value.
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                DialogComponents.categoryTabRow(this.count, this.items, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                DialogComponents.filterTabRow(this.count, this.items, this.onSelect, composer2, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
