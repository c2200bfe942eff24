/*
 * Captures the arguments of an outlined chip call, including its colors, border and semantic role,
 * so the call can be repeated later given only a composer. invoke casts the first argument to
 * Composer, converts the second to an int, passes the stored fields to
 * PrivacyPolicyResources.outlinedChip, and returns Unit.
 */
package app.animation;

import components.PrivacyPolicyResources;

import androidx.compose.runtime.RecomposeScopeImplKt;
import compose.Composer;

import composables.ComposableLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import graphics.Shape;

import interaction.ActionDispatcher;

import layout.PaddingValues;

import kotlin.jvm.internal.Lambda;

import semantics.SemanticRole;

import ui.Modifier;

public final class OutlinedChipLambda extends Lambda implements Function2 {

    public final Function0 onClick;
    public final BorderStyle colors;
    public final ChipBorder border;
    public final Modifier modifier;
    public final boolean enabled;
    public final PaddingValues contentPadding;
    public final Shape shape;
    public final ActionDispatcher interactionSource;
    public final SemanticRole role;
    public final ComposableLambda content;
    public final int changed;

    /**
     * Only stores its arguments; none of them is checked.
     */
    public OutlinedChipLambda(final Function0 onClick, final BorderStyle colors, final ChipBorder border, final Modifier modifier, final boolean enabled, final PaddingValues contentPadding, final Shape shape, final ActionDispatcher interactionSource, final SemanticRole role, final ComposableLambda content, final int changed) {
        super(2);
        this.onClick = onClick;
        this.colors = colors;
        this.border = border;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.role = role;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags come from the captured changed value with bit 0x1 set, passed through
        // updateChangedFlags; the value given to invoke is read but not used for them.
        PrivacyPolicyResources.outlinedChip(this.onClick, this.colors, this.border, this.modifier, this.enabled, this.contentPadding, this.shape, this.interactionSource, this.role, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
