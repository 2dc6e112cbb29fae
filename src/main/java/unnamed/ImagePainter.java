/*
 * Draws a glass-like panel into the receiving DrawScope: two crossfading images mapped from the
 * panel's bounds into the layer, a color tint over them, then an optional brush layer and an
 * outline. The tint's alpha comes from GlassRenderer.glassAlpha, fed with a blur radius that the
 * backdrop evaluates for the current bounds, and the same radius drives the brush's focus factor.
 * Each transform applied to the layer is undone in a finally block, so the layer's state leaves
 * run as it entered.
 */
package unnamed;

public final class ImagePainter implements Action {

    public final LayoutInfo2 layoutInfo;
    public final BlurredBackdrop state;
    public final float alpha;
    public final CrossfadeImages images;
    public final float width;
    public final float height;
    public final FlingTracker clip;
    public final long color;
    public final BrushSpec border;
    public final LabelSpec outline;
    public final Typography scaleState;
    public final float offsetY;
    public final float offsetX;
    public final GlassConfig filter;
    public final boolean active;
    public final boolean mirrored;

    public ImagePainter(LayoutInfo2 layoutInfo, BlurredBackdrop state, float alpha, CrossfadeImages images, float width, float height, FlingTracker clip, long color, BrushSpec border, LabelSpec outline, boolean active, GlassConfig filter, Typography scaleState, float offsetY, float offsetX, boolean mirrored) {
        this.layoutInfo = layoutInfo;
        this.state = state;
        this.alpha = alpha;
        this.images = images;
        this.width = width;
        this.height = height;
        this.clip = clip;
        this.color = color;
        this.border = border;
        this.outline = outline;
        this.active = active;
        this.filter = filter;
        this.scaleState = scaleState;
        this.offsetY = offsetY;
        this.offsetX = offsetX;
        this.mirrored = mirrored;
    }

    @Override
    public final Object run(Object receiver) {
        CrossfadeImages crossfade = this.images;
        float crossfadeTranslation = crossfade.fraction;
        DrawScope draw = (DrawScope) receiver;
        PointF bounds = this.layoutInfo.bounds;
        BlurredBackdrop backdrop = this.state;
        float blurRadius = backdrop.luminance.evaluate(bounds, backdrop.rootSizePx);
        float bottom = bounds.bottom;
        float right = bounds.right;
        float top = bounds.top;
        float left = bounds.left;
        boolean isActive = this.active;
        GlassConfig config = this.filter;
        long color = this.color;
        Typography state = this.scaleState;
        float offsetY = this.offsetY;
        float offsetX = this.offsetX;
        float alpha = GlassRenderer.glassAlpha(isActive, config, color, state, offsetY, offsetX, blurRadius);
        boolean mirrored = this.mirrored;
        // The tint is strengthened as the alpha field drops: glass alpha 0.5 with alpha 0.25 gives
        // 0.5 + 0.75 * 0.16 = 0.62, and the clamp keeps the result within 0 to 1.
        float prominence = MathUtils.clamp(alpha + (1.0f - this.alpha) * 0.16f, 0.0f, 1.0f);
        Gradient image = crossfade.from;
        FlingTracker clip = this.clip;
        float width = this.width; float height = this.height;
        // Scale the crossfading images into the clipped area, then tint over them.
        boolean hasConstraints = width > 0.0f && height > 0.0f && (right - left) > 0.0f && (bottom - top) > 0.0f && image.bitmap.getWidth() > 0 && image.bitmap.getHeight() > 0;
        // All six sizes must be positive because each is used as a divisor below. If any of them
        // fails, the images are skipped and the color is filled unchanged.
        if (hasConstraints) {
            Layer layer = draw.drawContext;
            // The layer size is decoded as width in the high 32 bits and height in the low 32
            // bits, as float bits. Dividing by the bounds' extent gives pixels per bounds unit,
            // e.g. 400 px over a width of 200 is 2.
            float containerWidth = Float.intBitsToFloat((int) (layer.size() >> 32)) / (right - left);
            float containerHeight = Float.intBitsToFloat((int) (layer.size() & 4294967295L)) / (bottom - top);
            // A null clip contributes no offset. Otherwise its packed x and y are added to the
            // bounds' origin before scaling, and the translation moves that point to the layer's
            // top left.
            long constraintOffset = clip != null ? clip.offset() : 0L;
            float tx = -(Float.intBitsToFloat((int) (constraintOffset >> 32)) + left) * containerWidth;
            float ty = -(Float.intBitsToFloat((int) (constraintOffset & 4294967295L)) + top) * containerHeight;
            ((TypedDelegate) layer.state.transform).translate(tx, ty);
            try {
                // This maps bitmap pixels to layer pixels: a 100 px bitmap shown 200 wide at 2
                // pixels per unit scales by 4.
                float sx = width / image.bitmap.getWidth() * containerWidth;
                float sy = height / image.bitmap.getHeight() * containerHeight;
                LayerState cache = layer.state;
                long origin = cache.save();
                cache.matrix().push();
                try {
                    ((TypedDelegate) cache.transform).scaleAround(sx, sy, 0L);
                    // The outgoing image fades as fraction rises, while the incoming one below
                    // uses fraction itself, so at 0.3 they draw at 0.7 and 0.3.
                    DrawScope3.drawImage(draw, image, 1.0f - crossfadeTranslation, null, 56);
                } finally {
                    cache.matrix().pop();
                    cache.restore(origin);
                }
                Gradient next = crossfade.to;
                if (next != null) {
                    float sx0 = width / next.bitmap.getWidth() * containerWidth;
                    float sy0 = height / next.bitmap.getHeight() * containerHeight;
                    LayerState cache2 = layer.state;
                    long origin2 = cache2.save();
                    cache2.matrix().push();
                    try {
                        ((TypedDelegate) cache2.transform).scaleAround(sx0, sy0, 0L);
                        DrawScope3.drawImage(draw, next, crossfadeTranslation, null, 56);
                    } finally {
                        cache2.matrix().pop();
                        cache2.restore(origin2);
                    }
                }
            } finally {
                ((TypedDelegate) layer.state.transform).translate(-tx, -ty);
            }
            DrawScope3.fill(draw, ColorUtils.withAlpha(color, prominence), 0L, 0L, 0.0f, 126);
        } else {
            DrawScope3.fill(draw, color, 0L, 0L, 0.0f, 126);
        }
        BrushSpec brush = this.border;
        if (brush != null) {
            // The brush layer is drawn only when a border brush was given, whereas the outline
            // after flush is drawn in every case.
            GlassRenderer.drawLayer(draw, brush, GlassRenderer.focusFactor(this.scaleState, blurRadius), GlassRenderer.edgeTint(mirrored, clip));
        }
        draw.flush();
        GlassRenderer.drawBorder(draw, this.outline);
        return Unit.INSTANCE;
    }
}
