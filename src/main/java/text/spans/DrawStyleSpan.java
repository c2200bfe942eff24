/*
 * Text span that applies a fill or stroke drawing style to the TextPaint of the characters it
 * covers. updateDrawState sets FILL for the fill instance, and for a StrokeStyle sets STROKE with
 * its width, miter, join and cap. Any other style is reported through the logger and the paint is
 * left as it is.
 */
package text.spans;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import diagnostics.Logger;

import runtime.Intrinsics;

import drawing.FillStyle;
import drawing.PaintStyle;
import drawing.StrokeStyle;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final PaintStyle style;

    public DrawStyleSpan(PaintStyle style) {
        this.style = style;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        if (textPaint == null) {
            return;
        }
        PaintStyle style = this.style;
        if (Intrinsics.areEqual(style, FillStyle.INSTANCE)) {
            textPaint.setStyle(Paint.Style.FILL);
            return;
        }
        if (!(style instanceof StrokeStyle)) {
            Logger.reportUnreachable();
            return;
        }
        textPaint.setStyle(Paint.Style.STROKE);
        StrokeStyle stroke = (StrokeStyle) style;
        textPaint.setStrokeWidth(stroke.width);
        textPaint.setStrokeMiter(stroke.miter);
        int join = stroke.join;
        // Join codes 0, 1 and 2 map to miter, round and bevel, and any other code falls back to
        // miter; cap codes 0, 1 and 2 map to butt, round and square, and any other falls back to
        // butt.
        textPaint.setStrokeJoin(join == 0 ? Paint.Join.MITER : join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        int cap = stroke.cap;
        textPaint.setStrokeCap(cap == 0 ? Paint.Cap.BUTT : cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        // Clears any path effect already set on the paint.
        textPaint.setPathEffect(null);
    }
}
