/*
 * Captures every argument of a chip call so the same call can be run again later with only a
 * composer. invoke casts its first argument to Composer, converts the second to an int, calls
 * ByteChannelCopier.chip with the stored fields, and returns Unit.
 */
package app.animation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import compose.Composer;

import composables.ComposableLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import graphics.Shape;

import interaction.ActionDispatcher;

import layout.PaddingValues;

import painter.BrushPainter;

import kotlin.jvm.internal.Lambda;

import ui.Modifier;

import widgets.ByteChannelCopier;

public final class ChipRenderLambda extends Lambda implements Function2 {

    public final Function0 onClick;
    public final Modifier modifier;
    public final BrushPainter background;

    public final long contentColor;
    public final boolean enabled;
    public final PaddingValues contentPadding;
    public final Shape shape;
    public final ActionDispatcher interactionSource;
    public final ComposableLambda content;
    public final int changed;

    public ChipRenderLambda(final Function0 onClick, final Modifier modifier, final BrushPainter background, final long contentColor, final boolean enabled, final PaddingValues contentPadding, final Shape shape, final ActionDispatcher interactionSource, final ComposableLambda content, final int changed) {
        // Arity 2 matches Function2's composer and changed-mask arguments.
        super(2);
        this.onClick = onClick;
        this.modifier = modifier;
        this.background = background;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags passed on come from the captured changed value with bit 0x1 set, run through
        // updateChangedFlags; the changed argument of invoke does not affect them.
        ByteChannelCopier.chip(this.onClick, this.modifier, this.background, this.contentColor, this.enabled, this.contentPadding, this.shape, this.interactionSource, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
