/*
 * Builds the default diagonal gradient background painter, filling in theme-derived start and end
 * colors when the caller asks for defaults. gradientBrush resolves both colors inside a
 * replaceable composer group, reads the layout direction from the composition locals, and wraps a
 * DiagonalGradientBrush over the two colors in a BrushPainter.
 */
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
     * Bit 0x1 of defaults replaces startBackgroundColor, and bit 0x2 replaces endBackgroundColor.
     * The replacements are theme colors at alpha 0.3 and 0.2, composited over a theme color.
     */
    public static BrushPainter gradientBrush(long startBackgroundColor, long endBackgroundColor, Composer composer, int defaults) {
        composer.startReplaceableGroup(-453748206);
        long startColor = (defaults & 1) != 0
                ? Mappers.compositeOver(Colors.copyWithAlpha(MaterialTheme.a(composer).c(), 0.3f), MaterialTheme.a(composer).a())
                : startBackgroundColor;
        long endColor = (defaults & 2) != 0
                ? Mappers.compositeOver(Colors.copyWithAlpha(((Colors) MaterialTheme.a(composer).l.getValue()).value, 0.2f), MaterialTheme.a(composer).a())
                : endBackgroundColor;
        LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocals.LocalLayoutDirection);
        // Colors are listed start then end; the boolean is true only for Ltr layout, so a
        // right-to-left layout passes false.
        BrushPainter painter = new BrushPainter(new DiagonalGradientBrush(ServiceChannels.listOf(new Colors[]{new Colors(startColor), new Colors(endColor)}), direction == LayoutDirection.Ltr));
        // Closes the group opened at the top, which every call must reach to keep the composer's
        // groups balanced.
        composer.end(false);
        return painter;
    }
}
