/*
 * Turns a list row's click into a no-argument function: invoke passes the stored item to onClick
 * and returns Unit. invoke never reads kind, so all kinds behave alike.
 */
package ab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click of a list row (ListItemContent kinds 0 to 2: an announcement, a category, a tag):
 * passes the row's item to onClick. The three kinds do the same.
 */
public final class ClickAction implements Function0 {
    public final int kind;
    public final Object item;
    public final Function1 onClick;

    public ClickAction(int kind, Object item, Function1 onClick) {
        this.kind = kind;
        this.item = item;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
