/*
 * Creates and holds a SheetState for a scope and a confirmValueChange callback, using
 * AnimationSpec(2).
 */
package app.lazylist;

import kotlin.jvm.functions.Function1;
import motion.Scope;

public final class LayoutHolder {
    public final SheetState layout;

    public LayoutHolder(Scope scope, Function1 confirmValueChange) {
        this.layout = new SheetState(scope, confirmValueChange, new AnimationSpec(2));
    }
}
