package app.lazylist;

import functions.Handler2;
import motion.Scope;

public final class LayoutHolder {
    public final SheetState layout;

    public LayoutHolder(Scope scope, Handler2 confirmValueChange) {
        // The sheet always uses AnimationSpec(2).
        this.layout = new SheetState(scope, confirmValueChange, new AnimationSpec(2));
    }
}
