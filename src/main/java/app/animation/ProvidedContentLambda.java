/*
 * Composable body that provides a content color and a theme text style to its content within a box
 * scope. invoke either skips when nothing changed, or builds two ProvidedValues and runs content,
 * bound to the scope through a LambdaAdapter, under provideLocals.
 */
package app.animation;

import androidx.wear.compose.material.MaterialTheme;

import app.lazylist.LambdaAdapter;

import compose.ComposeUtil;
import compose.Composer;
import compose.ProvidedValue;

import composables.Clock;
import composables.ComposableLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import graphics.Colors;

import layout.BoxScope3;

import kotlin.jvm.internal.Lambda;

public final class ProvidedContentLambda extends Lambda implements Function3 {

    public final long color;
    public final ComposableLambda content;

    public ProvidedContentLambda(long color, ComposableLambda content) {
        super(3);
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope3 scope = (BoxScope3) scopeArg;
        Composer composer = (Composer) composerArg;
        final int changed = ((Number) changedArg).intValue();
        // Skips when the scope is unchanged and the composer allows skipping.
        if ((((changed & 0xe) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final ProvidedValue[] array = new ProvidedValue[2];
        array[0] = ContentColorLocal.LOCAL.provides(new Colors(this.color));
        array[1] = TextComponents.LOCAL.provides(MaterialTheme.b(composer).i);
        ComposeUtil.provideLocals(array, Clock.composableLambda(composer, -652279104, new LambdaAdapter(this.content, scope)), composer, 56);
        return Unit.INSTANCE;
    }
}
