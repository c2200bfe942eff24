/*
 * A one-argument callback that runs either the drawing pass or the placement pass on a
 * LazyMeasurer, chosen by kind. CircularMeasurePolicy uses kind 1 for placement.
 */
package app.lazylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import layout.PlacementScope;
import node.DrawHost;
import kotlin.jvm.internal.Lambda;

public final class LayoutAction extends Lambda implements Function1 {
    public final int kind;
    public final LazyMeasurer state;

    public LayoutAction(LazyMeasurer lazyMeasurer, int kind) {
        super(1);
        this.kind = kind;
        this.state = lazyMeasurer;
    }

    @Override
    public final Object invoke(Object arg) {
        LazyMeasurer state;
        switch (kind) {
            case 0:
                DrawHost drawHost = (DrawHost) arg;
                state = this.state;
                // The items are drawn first, then the draw host is flushed, in that order.
                state.drawItems(drawHost);
                drawHost.flush();
                break;
            // Every kind other than 0 places the items.
            default:
                PlacementScope placeable = (PlacementScope) arg;
                state = this.state;
                state.applyLayout(placeable);
                break;
        }
        return Unit.INSTANCE;
    }
}
