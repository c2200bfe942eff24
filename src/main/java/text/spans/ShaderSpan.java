/*
 * Text span that draws its characters with a shader from a ShaderBrush at a fixed alpha. sizeState
 * holds a packed size with a fixed starting value, and shader is a derived state computed by an
 * IndexedLambda bound to this span. updateDrawState sets the alpha, then installs the shader's
 * current value.
 */
package text.spans;

import app.images.IndexedLambda;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import paint.TextPaints;

import geometry.PackedSize;

import graphics.ShaderBrush;

import compose.ComposeUtil;
import compose.DerivedState;
import compose.SnapshotState;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush brush;
    public final float alpha;
    public final SnapshotState sizeState;
    public final DerivedState shader;

    public ShaderSpan(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.sizeState = ComposeUtil.mutableStateOf(new PackedSize(9205357640488583168L));
        // The shader is derived from this span's state.
        this.shader = ComposeUtil.derivedStateOf(new IndexedLambda(12, this));
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        TextPaints.setAlpha(textPaint, this.alpha);
        // The derived value is read on each draw and must be a Shader or null, or the cast throws.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
