package app.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click of a ListItemContent row: passes the row's item (a content, category, tag or
 * announcement) to onClick. variant tells the rows apart (0 to 2 contents, 3 category, 4 tag, 5
 * announcement); all do the same.
 */
public final class SummaryClickAction implements Function0 {
    public final Function1 onClick;
    public final Object item;
    public final int variant;

    public SummaryClickAction(Function1 onClick, Object item, int variant) {
        this.onClick = onClick;
        this.item = item;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
