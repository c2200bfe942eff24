/*
 * Holds the arguments for one DialogComponents.logWarning call and makes that call when invoked
 * with a composer, ignoring the incoming changed value apart from unboxing it.
 */
package app.content;

import app.compose.core.Action;
import app.compose.core.Handler2;
import app.compose.runtime.ComposeUtil;
import app.compose.runtime.Composer;
import app.kotlin.Unit;
import app.lazylist2.LazyListState;

public final class ScreenContent implements Action {
    public final String text;
    public final ActionSource source;
    public final LazyListState listState;
    public final Handler2 handler;
    public final String label;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenContent(String text, ActionSource source, LazyListState listState, Handler2 handler, String label, int changedFlags, int defaultFlags) {
        this.text = text;
        this.source = source;
        this.listState = listState;
        this.handler = handler;
        this.label = label;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is always forced on before updateChangedFlags: stored flags 6 become 7, and 7
        // stays 7. defaultFlags is passed through unchanged.
        int flags = ComposeUtil.updateChangedFlags(this.changedFlags | 1);
        DialogComponents.logWarning(this.text, this.source, this.listState, this.handler, this.label, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
