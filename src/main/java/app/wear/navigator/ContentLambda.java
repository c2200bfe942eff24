package app.wear.navigator;

import core.Unit;

import layoutcoords.ByteChannelCopier;

import navigation.NavEntry;
import navigation.NavigatorState;

import functions.Action;

import jvm.Store;

import runtime.Composer;
import runtime.ComposerFlags;

/**
 * Both kinds do the same thing: they render the captured navigator, entry and saved state.
 */
public final class ContentLambda extends Store implements Action {
    public final int kind;
    public final NavigatorState navigator;
    public final NavEntry entry;
    public final ConfigHolder savedState;

    public ContentLambda(NavigatorState navigatorState, NavEntry navEntry, ConfigHolder configHolder, int i, int i2) {
        // 2 matches the two arguments invoke takes: a composer and change flags.
        super(2);
        this.kind = i2;
        this.navigator = navigatorState;
        this.entry = navEntry;
        this.savedState = configHolder;
    }

    @Override // functions.Action
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                // The flags passed to render always come from updateChangedFlags(73), whatever
                // value obj2 holds.
                ByteChannelCopier.render(this.navigator, this.entry, this.savedState, composer, ComposerFlags.updateChangedFlags(73));
                break;
            default:
                ByteChannelCopier.render(this.navigator, this.entry, this.savedState, composer, ComposerFlags.updateChangedFlags(73));
                break;
        }
        return Unit.INSTANCE;
    }
}
