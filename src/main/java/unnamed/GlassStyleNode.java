/*
 * Turns a captured set of glass styling values into a draw step for a Layout2. apply may build
 * layer parameters, always builds border parameters scaled by the current interaction, and passes
 * both, with the remaining captured values, to a new ImagePainter handed to layout2.onDraw. All
 * inputs are fixed at construction, so each call works from the same values apart from what the
 * FlingTracker reports.
 */
package unnamed;

import tv.own.owntv.ui.theme.GlassInteraction;

public final class GlassStyleNode implements Action {
    public final GlassStyle style;
    public final GlassShape config;
    public final GlassInteraction interaction;
    public final float elevation;
    /**
     * Scales the border while focused or pressed, and is passed unchanged to ImagePainter; the
     * scale step allows it to be null.
     */
    public final FlingTracker alphaProvider;
    public final long color;
    public final Brush2 brush;
    public final float offsetX;
    public final float offsetY;
    public final float size;
    public final ShadowSpec shape;
    public final BlurredBackdrop border;
    public final float cornerRadius;
    public final GlassPainter painter;
    public final float strokeWidth;
    public final float scale;
    public final long tint;
    public final boolean enabled;
    public final GlassConfig animation;
    public final fd4 transition;
    public final float lift;
    public final float pressScale;
    public final boolean hovered;

    public GlassStyleNode(GlassStyle style, GlassShape config, GlassInteraction interaction, float elevation, FlingTracker alphaProvider, long color, Brush2 brush, float offsetX, float offsetY, float size, ShadowSpec shape, BlurredBackdrop border, float cornerRadius, GlassPainter painter, float strokeWidth, float scale, long tint, boolean enabled, GlassConfig animation, fd4 transition, float lift, float pressScale, boolean hovered) {
        this.style = style;
        this.config = config;
        this.interaction = interaction;
        this.elevation = elevation;
        this.alphaProvider = alphaProvider;
        this.color = color;
        this.brush = brush;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.size = size;
        this.shape = shape;
        this.border = border;
        this.cornerRadius = cornerRadius;
        this.painter = painter;
        this.strokeWidth = strokeWidth;
        this.scale = scale;
        this.tint = tint;
        this.enabled = enabled;
        this.animation = animation;
        this.transition = transition;
        this.lift = lift;
        this.pressScale = pressScale;
        this.hovered = hovered;
    }

    @Override
    public final Object apply(Object obj) {
        Layout2 layout2 = (Layout2) obj;
        // getClass() makes a null layout fail with NullPointerException before any parameters are
        // built.
        layout2.getClass();
        GlassStyle glassStyle = this.style;
        // Layer parameters are built only when the style has a layer; otherwise ImagePainter
        // receives null for them.
        LabelSpec labelSpec = glassStyle.hasLayer ? GlassStyles.buildLayerParams(layout2, this.config, this.interaction, false, this.elevation) : null;
        GlassInteraction glassInteraction = this.interaction;
        GlassInteraction focused = GlassInteraction.FOCUSED;
        // 1.0 leaves the border unscaled for any other interaction or when no tracker is set; a
        // FOCUSED node with a tracker takes whatever computeScale returns instead.
        float scaleFactor = 1.0f;
        FlingTracker flingTracker = this.alphaProvider;
        if ((glassInteraction == focused || glassInteraction == GlassInteraction.PRESSED) && flingTracker != null) {
            scaleFactor = flingTracker.computeScale();
        }
        // buildBorderParams takes offsetX, elevation and scaleFactor before offsetY and size, so
        // reordering these floats would silently swap their meanings.
        return layout2.onDraw(new ImagePainter(this.shape, this.border, this.cornerRadius, this.painter, this.strokeWidth, this.scale, this.alphaProvider, this.tint, labelSpec, GlassStyles.buildBorderParams(layout2, this.config, glassStyle, this.color, this.brush, this.interaction, this.offsetX, this.elevation, scaleFactor, this.offsetY, this.size), this.enabled, this.animation, this.transition, this.lift, this.pressScale, this.hovered));
    }
}
