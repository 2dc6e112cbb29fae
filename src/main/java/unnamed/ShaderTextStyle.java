/*
 * Character span that sets the paint's alpha from a fixed value whenever text is drawn. It also
 * installs a shader read from a computed value. That value is built over a task given this span,
 * next to a size held in snapshot state.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Span that paints text with a shader.
 */
public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {
    public final ShaderProvider shaderSource;
    public final float alpha;
    public final SnapshotState size;
    public final ComputedValue shader;

    public ShaderTextStyle(ShaderProvider shaderSource, float alpha) {
        super();
        this.shaderSource = shaderSource;
        this.alpha = alpha;
        // Both packed float halves are NaN
        this.size = StateFactory.create(new FloatMath(9205357640488583168L));
        // Passing this gives the computing task a reference to this span instance.
        this.shader = ComputedValues.of(new TaskDispatcher2(this, (byte) 12));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Set base alpha
        Collections3.setAlpha(textPaint, alpha);

        // Apply the shader
        Shader paintShader = (Shader) shader.getValue();
        textPaint.setShader(paintShader);
    }
}
