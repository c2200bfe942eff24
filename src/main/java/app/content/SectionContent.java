package app.content;

import app.compose.core.Action;
import app.compose.core.Handler2;
import app.compose.runtime.ComposeUtil;
import app.compose.runtime.Composer;
import app.kotlin.Unit;
import java.util.List;

public final class SectionContent implements Action {
    public final int variant;
    public final int count;
    public final List items;
    public final Handler2 onSelect;

    /**
     * The first int is the count and the last selects the variant; the fourth argument is ignored.
     */
    public SectionContent(int i, List list, Handler2 handler2, int i2, int i3) {
        this.variant = i3;
        this.count = i;
        this.items = list;
        this.onSelect = handler2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 renders through formatAmount and every other value through renderSection, each
        // with its own fixed flag value.
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                DialogComponents.formatAmount(this.count, this.items, this.onSelect, composer, ComposeUtil.updateChangedFlags(433));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                DialogComponents.renderSection(this.count, this.items, this.onSelect, composer2, ComposeUtil.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
