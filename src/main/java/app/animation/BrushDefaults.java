package app.animation;

import androidx.wear.compose.material.MaterialTheme;

import compose.Composer;

import graphics.Colors;
import graphics.Mappers;

import layout.FixedPadding;

import logging.ServiceChannels;

import painter.BrushPainter;

import platform.CompositionLocals;

import unit.LayoutDirection;

public abstract class BrushDefaults {
    public static final FixedPadding contentPadding = new FixedPadding(12, 12, 12, 12);

    /**
     * Bit 0x1 of i replaces j, and bit 0x2 replaces j2. The replacements are theme colors at alpha
     * 0.3 and 0.2, composited over a theme color.
     */
    public static BrushPainter gradientBrush(long j, long j2, Composer composer, int i) {
        composer.startReplaceableGroup(-453748206);
        long j3 = (i & 1) != 0
                ? Mappers.compositeOver(Colors.copyWithAlpha(MaterialTheme.a(composer).c(), 0.3f), MaterialTheme.a(composer).a())
                : j;
        long j4 = (i & 2) != 0
                ? Mappers.compositeOver(Colors.copyWithAlpha(((Colors) MaterialTheme.a(composer).l.getValue()).value, 0.2f), MaterialTheme.a(composer).a())
                : j2;
        LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocals.LocalLayoutDirection);
        // The direction flag is true only for a left-to-right layout.
        BrushPainter painter = new BrushPainter(new DiagonalGradientBrush(ServiceChannels.listOf(new Colors[]{new Colors(j3), new Colors(j4)}), direction == LayoutDirection.Ltr));
        // Closes the group opened at entry and must stay paired with it.
        composer.end(false);
        return painter;
    }
}
