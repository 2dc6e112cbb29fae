/*
 * Draw action for a glass-style surface. It samples the backdrop's luminance when a backdrop is
 * present, then fills the area with a brush built from the colour and an alpha from GlassStyles.
 * It optionally draws a brush layer, then draws the wrapped content with a border on top.
 */
package unnamed;

public final class ContentDrawer implements Action {

    public final BlurredBackdrop backdrop;

    public final ShadowSpec shadowSpec;

    public final long color;

    public final BrushSpec brushSpec;

    public final LabelSpec labelSpec;

    public final boolean translucent;

    public final GlassConfig glassConfig;

    public final Typography typography;

    public final float firstAlpha;

    public final float secondAlpha;

    public final boolean edgeTintEnabled;

    public final FlingTracker flingTracker;

    public ContentDrawer(BlurredBackdrop backdrop, ShadowSpec shadowSpec, long color, BrushSpec brushSpec, LabelSpec labelSpec, boolean translucent, GlassConfig glassConfig, Typography typography, float firstAlpha, float secondAlpha, boolean edgeTintEnabled, FlingTracker flingTracker) {
        this.backdrop = backdrop;
        this.shadowSpec = shadowSpec;
        this.color = color;
        this.brushSpec = brushSpec;
        this.labelSpec = labelSpec;
        this.translucent = translucent;
        this.glassConfig = glassConfig;
        this.typography = typography;
        this.firstAlpha = firstAlpha;
        this.secondAlpha = secondAlpha;
        this.edgeTintEnabled = edgeTintEnabled;
        this.flingTracker = flingTracker;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        // Stays null without a backdrop, and glassAlpha and focusFactor then receive null instead
        // of a sample.
        Float luminance = null;
        BlurredBackdrop backdrop = this.backdrop;
        if (backdrop != null) {
            luminance = backdrop.sampler.computeLuminance(this.shadowSpec.offset, backdrop.region);
        }
        Brush brush = BrushFactory.createBrush(this.color, GlassStyles.glassAlpha(this.translucent, this.glassConfig, this.color, this.typography, this.firstAlpha, this.secondAlpha, luminance));
        // The base fill comes before drawContent so the content paints over it; the border comes
        // after, over the content.
        DrawScope3.paint(scope, brush, 0L, 0L, 0.0f, 126);
        if (this.brushSpec != null) {
            // Skipped when brushSpec is null, and only then are focusFactor and edgeTint left
            // uncomputed.
            GlassStyles.drawLayer(scope, this.brushSpec, GlassStyles.focusFactor(this.typography, luminance), GlassStyles.edgeTint(this.edgeTintEnabled, this.flingTracker));
        }
        scope.drawContent();
        GlassStyles.drawBorder(scope, this.labelSpec);
        return Unit.INSTANCE;
    }
}
