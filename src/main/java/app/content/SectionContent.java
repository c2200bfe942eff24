package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final int variant;
    public final int selectedIndex;
    public final List items;
    public final Function1 onSelect;

    /**
     * The first int is the selected index and the last selects the variant; the fourth argument is
     * ignored.
     */
    public SectionContent(int selectedIndex, List items, Function1 onSelect, int changed, int variant) {
        this.variant = variant;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 0 renders through categoryTabRow and every other value through filterTabRow, each
        // with its own fixed flag value.
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                DialogComponents.categoryTabRow(this.selectedIndex, this.items, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                DialogComponents.filterTabRow(this.selectedIndex, this.items, this.onSelect, composer2, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
