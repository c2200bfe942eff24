/*
 * Captures one full set of pager settings and, when invoked as a composable body, forwards all of
 * them along with the composer to ChannelResources.pager. The invocation's own change flags are
 * ignored in favour of flags computed from a fixed value, so every call passes the same stored
 * configuration.
 */
package app.coroutines;

import composition.ComposableContent;

import foundation.ScrollEffect;

import input.NestedScrollHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.FlingHolder;

import runtime.ComposeUtil;
import runtime.ComposerState;

import snapping.ArrangementHolder;
import snapping.SnapPoint;

import ui.Alignment;
import ui.Modifier;

import widgets.ChannelResources;

public final class PagerLayout implements Function2 {
    public final PagerState controller;
    public final Modifier modifier;
    public final FlingHolder measurePolicy;
    public final PageSizing contentSlot;
    public final float spacing;
    public final Alignment alignment;
    public final ArrangementHolder arrangement;
    public final boolean reverseLayout;
    public final NestedScrollHandler density;
    public final SnapPoint lazyState;
    public final ScrollEffect flingBehavior;
    public final ComposableContent palette;

    /**
     * The trailing int parameter is not stored; only the pager settings are kept for later
     * invocations.
     */
    public PagerLayout(PagerState controller, Modifier modifier, FlingHolder measurePolicy, PageSizing contentSlot,
                       float spacing, Alignment alignment, ArrangementHolder arrangement, boolean reverseLayout,
                       NestedScrollHandler density, SnapPoint lazyState, ScrollEffect flingBehavior,
                       ComposableContent palette, int i) {
        this.controller = controller;
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
        this.contentSlot = contentSlot;
        this.spacing = spacing;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.reverseLayout = reverseLayout;
        this.density = density;
        this.lazyState = lazyState;
        this.flingBehavior = flingBehavior;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ComposerState composer = (ComposerState) arg1;
        ((Integer) arg2).getClass();

        // Flags come from ComposeUtil.changedFlags with a fixed input rather than from the
        // caller's argument.
        int flags = ComposeUtil.changedFlags(49);
        ChannelResources.pager(controller, modifier, measurePolicy, contentSlot, spacing,
                alignment, arrangement, reverseLayout, density,
                lazyState, flingBehavior, palette, composer, flags);
        return Unit.INSTANCE;
    }
}
