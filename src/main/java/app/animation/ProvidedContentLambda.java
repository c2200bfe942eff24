package app.animation;

import androidx.wear.compose.material.MaterialTheme;

import app.lazylist.LambdaAdapter;

import compose.ComposeUtil;
import compose.Composer;
import compose.ProvidedValue;

import composables.Clock;
import composables.ComposableLambda;

import core.Unit;

import functions.ComposeContent3;

import graphics.Colors;

import layout.BoxScope3;

import runtime.Store;

public final class ProvidedContentLambda extends Store implements ComposeContent3 {

    public final long color;
    public final ComposableLambda content;

    public ProvidedContentLambda(long color, ComposableLambda content) {
        super(3);
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        BoxScope3 instance = (BoxScope3) a;
        Composer composer = (Composer) b;
        final int intValue = ((Number) c).intValue();
        // Skips when the scope is unchanged and the composer allows skipping.
        if ((((intValue & 0xe) == 0 ? intValue | (composer.changed(instance) ? 4 : 2) : intValue) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Provides the captured color as the content color and a theme value for TextComponents,
        // then composes content with this box scope.
        final ProvidedValue[] array = new ProvidedValue[2];
        array[0] = ContentColorLocal.LOCAL.provides(new Colors(this.color));
        array[1] = TextComponents.LOCAL.provides(MaterialTheme.b(composer).i);
        ComposeUtil.provideLocals(array, Clock.composableLambda(composer, -652279104, new LambdaAdapter(this.content, instance)), composer, 56);
        return Unit.INSTANCE;
    }
}
