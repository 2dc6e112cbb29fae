/*
 * Wraps an Android TextPaint and keeps the last style values applied to it in fields. Each setter
 * compares the new value with its cached field and returns early when they match. The color path
 * and the brush path clear each other's cached state, so only one of a solid color or a shader
 * stays active. Most setters reach the native paint through an la wrapper built on first use.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

/**
 * A text paint that remembers the brush, color, shadow, decoration and draw style last applied to it
 * and only touches the underlying paint when one of them changes.
 */
public final class StyledTextPaint extends TextPaint {
    public rx6 textDecoration;
    public CursorColumns strokeStyle;
    public r66 shadow;
    public BrushFactory stroke;
    public FloatMath shaderCache;
    /**
     * Built on first need by getNativePaint and kept for the life of this paint.
     */
    public la nativePaint;
    public FrameCallback brush;
    public b51 underlineStyle;
    /**
     * Holds the last blend mode as a byte, and setBlendModeValue compares it with the incoming
     * int.
     */
    public byte drawStyle;

    public StyledTextPaint(int j) {
        super(j);
    }

    public final la getNativePaint() {
        // The wrapper is built once and then reused, so later calls return the same la.
        la intrinsic = nativePaint;
        if (intrinsic != null) return intrinsic;
        la intrinsic2 = new la(this);
        nativePaint = intrinsic2;
        return intrinsic2;
    }

    public final void setBlendModeValue(int blendMode) {
        if (blendMode == drawStyle) return;
        getNativePaint().e(blendMode);
        drawStyle = (byte) blendMode;
    }

    public final void setBrush(FrameCallback brush, long size, float alpha) {
        // A null brush drops the shader and its caches but leaves the current color as it is.
        if (brush == null) {
            underlineStyle = null;
            this.brush = null;
            shaderCache = null;
            setShader(null);
            return;
        }

        // A ProviderRef is treated as a solid color, its color with alpha applied, and goes
        // through setColorValue, which clears any shader.
        if (brush instanceof ProviderRef) {
            long colorAlpha = Dispatch.applyAlpha(
                    ((ProviderRef) brush).color,
                    alpha
            );
            setColorValue(colorAlpha);
            return;
        }
        if (brush instanceof p66) {
            // Rebuild the shader only when the brush or the size changed
            if (!Objects2.equal(this.brush, brush) || (shaderCache == null || !FloatMath.areEqual(shaderCache.value, size))) {
                // When size equals this constant, neither the brush nor the cache is replaced, and
                // the previous derivation is applied as is.
                if (size != 9205357640488583168L) {
                    this.brush = brush;
                    shaderCache = new FloatMath(size);
                    ShaderSupplier supplier = new ShaderSupplier(brush, size);
                    // The shader is derived state computed from the supplier, so it is recomputed
                    // only when its inputs change.
                    underlineStyle = ShaderFactory.derivedStateOf(supplier);
                }
            }
            la nativePaint = getNativePaint();
            b51 shaderDerivation = underlineStyle;
            Shader jvmShader = shaderDerivation != null ? (Shader) shaderDerivation.getValue() : null;
            nativePaint.i(jvmShader);
            // Clearing stroke means a later setColorValue with the same color is not skipped as a
            // duplicate.
            this.stroke = null;
            Collections3.setAlpha(this, alpha);
            return;
        }
        Logger2.fail();
    }

    public final void setColorValue(long longValue) {
        BrushFactory brush = stroke;
        // Only a new color passes the duplicate check, and 16 is never applied even when it is
        // new.
        boolean i = (brush == null ? true : !LongUtils.areEqual(brush.value, longValue));

        if (i && longValue != 16) {

            stroke = new BrushFactory(longValue);

            setColor(AppHelpersKt.packedColorHigh(longValue));
            // The shader state is dropped so the solid color is drawn instead of an old shader.
            underlineStyle = null;
            this.brush = null;
            shaderCache = null;
            setShader(null);
        }
    }

    public final void setDrawStyle(CursorColumns style) {
        // A null style is ignored, and an equal style skips all native calls.
        if (style == null || Objects2.equal(strokeStyle, style)) {
            return;
        }
        strokeStyle = style;
        // FILL only sets the Paint style, and the stroke settings from an earlier um6 style are
        // left unchanged.
        if (style.equals(Colors.FILL)) {
            Paint.Style style2 = Paint.Style.FILL;
            setStyle(style2);
            return;
        }
        if (style instanceof um6) {
            // An um6 style copies its fields g, h, j and i onto the native paint and clears the
            // path effect.
            getNativePaint().m(1);
            getNativePaint().l(((um6) style).g);
            ((Paint) getNativePaint().b).setStrokeMiter(((um6) style).h);
            getNativePaint().k(((um6) style).j);
            getNativePaint().j(((um6) style).i);
            ((Paint) getNativePaint().b).setPathEffect(null);

        } else {
            Logger2.fail();
        }
    }

    public final void setShadowValue(r66 shadow) {
        // A null shadow is ignored, while r66.d clears the layer.
        if (shadow == null) return;
        boolean equal = Objects2.equal(this.shadow, shadow);
        if (!equal) {
            this.shadow = shadow;
            if (shadow.equals(r66.d)) {
                clearShadowLayer();
                return;
            }

            float blurRadius = this.shadow.c;
            // The offset packs x into the high 32 bits and y into the low 32 bits
            setShadowLayer(blurRadius == 0.0f ? Float.MIN_VALUE : blurRadius,
                    Float.intBitsToFloat((int) (this.shadow.b >> 32)),
                    Float.intBitsToFloat((int) (this.shadow.b & 0xFFFFFFFFL)),
                    AppHelpersKt.packedColorHigh(this.shadow.a));
        }
    }

    public final void setTextDecorationValue(rx6 textDecoration2) {
        boolean z2;
        if (textDecoration2 == null) return;
        boolean equal = Objects2.equal(this.textDecoration, textDecoration2);
        if (equal) return;

        this.textDecoration = textDecoration2;
        // Bit 1 of a turns underline on and bit 2 turns strikethrough on. With a = 3 both are on,
        // and with a = 2 only strikethrough is.
        z2 = ((textDecoration2.a | 1) == textDecoration2.a);
        setUnderlineText(z2);
        z2 = ((this.textDecoration.a | 2) == this.textDecoration.a);
        setStrikeThruText(z2);
    }
}
