/*
 * Draw callback for a progress indicator that, given a LayoutDrawScope, draws a track and a
 * colored indicator on the scope's canvas. The indeterminate flag selects an arc when true and a
 * vertical line when false. Both modes take the indicator's length fraction from rotation's
 * current value and blend color toward Colors.DEFAULT by offsetState's float. Both also start the
 * indicator at the progress position along the track.
 */
package app.animation;

import anim.AnimatableValue;

import compose.MutableStateHolder;

import kotlin.Unit;

import drawing.DrawCanvas;
import drawing.StrokeStyle;

import kotlin.jvm.functions.Function1;

import geometry.PackedOffset;
import geometry.PackedSize;

import graphics.Colors;
import graphics.Mappers;

import helpers.AppResources;

import node.LayoutDrawScope;

import kotlin.jvm.internal.Lambda;

import widgets.ByteChannelCopier;

public final class ProgressArcLambda extends Lambda implements Function1 {

    public final boolean indeterminate;
    public final float diameter;
    public final float strokeWidth;
    public final float gap;
    public final long color;
    public final long trackColor;

    public final boolean reversed;
    public final float lineSize;
    public final float progress;
    public final AnimatableValue rotation;
    public final MutableStateHolder offsetState;

    public ProgressArcLambda(final boolean indeterminate, final float diameter, final float strokeWidth, final float gap, final long color, final long trackColor, final boolean reversed, final float lineSize, final float progress, final AnimatableValue rotation, final MutableStateHolder offsetState) {
        super(1);
        this.indeterminate = indeterminate;
        this.diameter = diameter;
        this.strokeWidth = strokeWidth;
        this.gap = gap;
        this.color = color;
        this.trackColor = trackColor;
        this.reversed = reversed;
        this.lineSize = lineSize;
        this.progress = progress;
        this.rotation = rotation;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object arg) {
        LayoutDrawScope scope = (LayoutDrawScope) arg;
        final boolean indeterminate = this.indeterminate;
        float baseAngle = 0.0F;
        final MutableStateHolder offsetState = this.offsetState;
        final AnimatableValue rotation = this.rotation;
        final float progress = this.progress;
        final boolean reversed = this.reversed;
        final long color = this.color;
        final float gap = this.gap;
        final float strokeWidth = this.strokeWidth;
        if (indeterminate) {
            // Draws a track arc and an indicator arc inside the square that fits the canvas.
            float radius = this.diameter / 2.0F - strokeWidth;
            float two = 2;
            float gapPx = scope.toPx(gap);
            DrawCanvas canvas = scope.canvas;
            // The sweep is the angle whose chord at this radius equals gapPx, 2 * asin(gapPx / 2 /
            // radius) in degrees, so a gapPx equal to the radius gives 60. If gapPx exceeds twice
            // the radius, asin yields NaN.
            float sweep = (float) Math.asin(gapPx / two / radius) * two * 180.0F / 3.1415927F;
            float fraction = ((Number) rotation.getValue()).floatValue();
            float blendFraction = offsetState.getFloat();
            float max = Math.max(PackedSize.width(canvas.getSize()), PackedSize.height(canvas.getSize()));
            float lineSize = this.lineSize;
            float arcDiameter = max - two * strokeWidth - lineSize;
            long arcSize = ByteChannelCopier.size(arcDiameter, arcDiameter);
            // For that same canvas, left is 0 + 4 + 3 = 7 and top is -25 + 4 + 3 = -18, which
            // centers the square vertically on the larger side.
            float left = PackedSize.width(canvas.getSize()) - max + strokeWidth;
            float halfLine = lineSize / 2.0F;
            long topLeft = AppResources.offset(left + halfLine, (PackedSize.height(canvas.getSize()) - max) / 2.0F + strokeWidth + halfLine);
            // The track is centered on 180 degrees, or on 0 when reversed; with sweep 60 and base
            // 180 it runs from 150 to 210.
            if (!reversed) {
                baseAngle = 180.0F;
            }
            float trackStart = baseAngle - sweep / two;
            float strokeLine;
            StrokeStyle trackStroke = new StrokeStyle(strokeLine = lineSize, 0.0F, 1, 0, 26);
            scope.canvas.drawArc(this.trackColor, trackStart, sweep, topLeft, arcSize, trackStroke);
            long indicatorColor = Mappers.blend(blendFraction, color, Colors.DEFAULT);
            StrokeStyle indicatorStroke = new StrokeStyle(strokeLine, 0.0F, 1, 0, 26);
            // Progress 0 starts the indicator at the track's start and progress 1 at its end. With
            // sweep 60, base 180, progress 0.25 and a rotation value of 0.5, it starts at 165 and
            // sweeps 30.
            scope.canvas.drawArc(indicatorColor, (progress + -0.5F) * sweep + baseAngle, sweep * fraction, topLeft, arcSize, indicatorStroke);
        } else {
            // Draws a vertical track line and an indicator segment along it.
            float gapPx = scope.toPx(gap);
            DrawCanvas canvas = scope.canvas;
            float fraction = ((Number) rotation.getValue()).floatValue();
            float blendFraction = offsetState.getFloat();
            float lineSize = this.lineSize;
            // The line sits one stroke width plus half the line size in from the left edge, or
            // from the right edge when reversed. It is a vertical segment of length gapPx centered
            // in the canvas height, so height 150 and gapPx 60 give y 45 to 105.
            long start = AppResources.offset(reversed ? PackedSize.width(canvas.getSize()) - strokeWidth - lineSize / 2 : lineSize / 2 + strokeWidth, (PackedSize.height(canvas.getSize()) - gapPx) / 2.0F);
            long end = PackedOffset.plus(start, AppResources.offset(0.0F, gapPx));
            scope.canvas.drawLine(lineSize, this.trackColor, start, end);
            long indicatorColor = Mappers.blend(blendFraction, color, Colors.DEFAULT);
            // With that segment, progress 0.2 and a rotation value of 0.3 give an indicator from y
            // 57 to y 75.
            long indicatorStart = AppResources.lerp(progress, start, end);
            long indicatorEnd = AppResources.lerp(progress + fraction, start, end);
            scope.canvas.drawLine(lineSize, indicatorColor, indicatorStart, indicatorEnd);
        }
        return Unit.INSTANCE;
    }
}
