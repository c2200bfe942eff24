package app.lazylist;

import common.Unit;
import functions.Handler2;
import layout.PlacementScope;
import node.DrawHost;
import support.Store;

public final class LayoutAction extends Store implements Handler2 {
    public final int kind;
    public final LazyMeasurer state;

    public LayoutAction(LazyMeasurer lazyMeasurer, int i) {
        super(1);
        kind = i;
        this.state = lazyMeasurer;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyMeasurer state;
        // Kind 0 draws and then flushes the host; every other kind places items.
        // CircularMeasurePolicy uses 1.
        switch (kind) {
            case 0:
                DrawHost drawHost = (DrawHost) obj;
                state = this.state;
                state.drawItems(drawHost);
                drawHost.flush();
                break;
            default:
                PlacementScope placeable = (PlacementScope) obj;
                state = this.state;
                state.applyLayout(placeable);
                break;
        }
        return Unit.INSTANCE;
    }
}
