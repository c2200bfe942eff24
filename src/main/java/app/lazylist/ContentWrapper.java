package app.lazylist;

import common.Unit;
import functions.Action;
import runtime.ComposeUtil;
import runtime.Composer;
import support.Store;

public final class ContentWrapper extends Store implements Action {
    public final LazyMeasurer layout;
    public final int index;

    public ContentWrapper(LazyMeasurer layout, int index) {
        super(2);
        this.layout = layout;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Number) changed).intValue();
        // renderItem receives keyOf(index | 1), not index itself; the incoming flags are dropped.
        final int j = ComposeUtil.keyOf(index | 1);
        LazyMeasurer rl = layout;
        rl.renderItem(j, c);
        return Unit.INSTANCE;
    }
}
