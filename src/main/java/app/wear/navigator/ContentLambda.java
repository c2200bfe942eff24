/*
 * A two-argument composable body that draws one navigator entry. The constructor stores the
 * navigator state, the entry and the ConfigHolder, and each call hands them with the Composer to
 * ByteChannelCopier.render. Every kind value takes the same rendering path.
 */
package app.wear.navigator;

import kotlin.Unit;

import layoutcoords.ByteChannelCopier;

import navigation.NavEntry;
import navigation.NavigatorState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final NavigatorState navigator;
    public final NavEntry entry;
    public final ConfigHolder savedState;

    public ContentLambda(NavigatorState navigatorState, NavEntry navEntry, ConfigHolder configHolder, int changed, int kind) {
        // Arity 2 matches Function2: the Composer and the boxed changed-flags int.
        super(2);
        this.kind = kind;
        this.navigator = navigatorState;
        this.entry = navEntry;
        this.savedState = configHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                // The flags passed to render always come from updateChangedFlags(73), whatever
                // value changedArg holds.
                ByteChannelCopier.render(this.navigator, this.entry, this.savedState, composer, RecomposeScopeImplKt.updateChangedFlags(73));
                break;
            default:
                ByteChannelCopier.render(this.navigator, this.entry, this.savedState, composer, RecomposeScopeImplKt.updateChangedFlags(73));
                break;
        }
        // Function2 must return an Object, so the body ends with Unit.
        return Unit.INSTANCE;
    }
}
