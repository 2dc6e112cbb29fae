/*
 * Builds a GlassEffectState for an xz block and returns what block.a gives for it. Both kinds run
 * the same steps and differ only in the trailing byte given to GlassEffectState: 1 for kind 0 and
 * 0 for every other kind. A scale is taken from flingTracker only while the interaction is FOCUSED
 * or PRESSED. Layer parameters are built when the effect is not flat and the style enables layers.
 * Border parameters are built whenever it is not flat, using that scale and the inner and outer
 * alphas.
 */
package unnamed;

import tv.own.owntv.ui.theme.GlassInteraction;

public final class GlassEffectTask implements j42 {
    public final byte kind;
    public final GlassInteraction interaction;
    public final FlingTracker flingTracker;
    public final boolean flat;
    public final GlassStyle glassStyle;
    public final GlassShape glassShape;
    public final float cornerRadius;
    public final long borderColor;
    public final Brush2 borderBrush;
    public final float borderWidth;
    public final float innerAlpha;
    public final float outerAlpha;
    public final long backgroundColor;
    public final Typography typography;
    public final boolean clipContent;

    public GlassEffectTask(GlassInteraction glassInteraction, FlingTracker flingTracker, boolean z, GlassStyle glassStyle, GlassShape glassShape, float f, long j, Brush2 brush2, float f2, float f3, float f4, long j2, Typography typography, boolean z2, byte kind) {
        this.kind = kind;
        this.interaction = glassInteraction;
        this.flingTracker = flingTracker;
        this.flat = z;
        this.glassStyle = glassStyle;
        this.glassShape = glassShape;
        this.cornerRadius = f;
        this.borderColor = j;
        this.borderBrush = brush2;
        this.borderWidth = f2;
        this.innerAlpha = f3;
        this.outerAlpha = f4;
        this.backgroundColor = j2;
        this.typography = typography;
        this.clipContent = z2;
    }

    @Override
    public final Object b(Object obj) {
        byte i = this.kind;
        FlingTracker flingTracker = this.flingTracker;
        LabelSpec scopeState = null;
        switch (i) {
            case 0:
                xz block = (xz) obj;
                // When the interaction is FOCUSED but the tracker is null, or the interaction is
                // anything other than FOCUSED or PRESSED, the scale is 1.0 and computeScale is not
                // called.
                float scale = (this.interaction == GlassInteraction.FOCUSED || this.interaction == GlassInteraction.PRESSED) && flingTracker != null ? flingTracker.computeScale() : 1.0f;
                float f = scale;
                // A flat effect gets no layer even when glassStyle.layerEnabled is true. The
                // fourth argument is true on every call here.
                BrushSpec layerParams = (this.flat || !this.glassStyle.layerEnabled) ? null : GlassStyles.buildLayerParams(block, this.glassShape, this.interaction, true, this.cornerRadius);
                LabelSpec labelSpec = scopeState;
                // scopeState is never reassigned, so a flat effect leaves labelSpec null and the
                // state gets neither a layer nor a border.
                if (!this.flat) {
                    labelSpec = GlassStyles.buildBorderParams(block, this.glassShape, this.glassStyle, this.borderColor, this.borderBrush, this.interaction, this.borderWidth, this.cornerRadius, f, this.innerAlpha, this.outerAlpha);
                }
                // flingTracker is passed into the state as is, even when it is null.
                return block.a(new GlassEffectState(this.backgroundColor, layerParams, labelSpec, this.typography, this.clipContent, flingTracker, (byte) 1));
            default:
                xz block2 = (xz) obj;
                float scale2 = (this.interaction == GlassInteraction.FOCUSED || this.interaction == GlassInteraction.PRESSED) && flingTracker != null ? flingTracker.computeScale() : 1.0f;
                float f2 = scale2;
                BrushSpec layerParams2 = (this.flat || !this.glassStyle.layerEnabled) ? null : GlassStyles.buildLayerParams(block2, this.glassShape, this.interaction, true, this.cornerRadius);
                LabelSpec labelSpec2 = scopeState;
                if (!this.flat) {
                    labelSpec2 = GlassStyles.buildBorderParams(block2, this.glassShape, this.glassStyle, this.borderColor, this.borderBrush, this.interaction, this.borderWidth, this.cornerRadius, f2, this.innerAlpha, this.outerAlpha);
                }
                // The steps match kind 0 line for line, and only the trailing byte 0 differs.
                return block2.a(new GlassEffectState(this.backgroundColor, layerParams2, labelSpec2, this.typography, this.clipContent, flingTracker, (byte) 0));
        }
    }
}
