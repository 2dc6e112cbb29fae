/*
 * Draws the node's content and then a border stroke over it, using the brush and width of the
 * border's stroke and a shape that is either the border's own shape or the fallback shape. Two
 * caches persist across draws: an outline cache made on the first draw and then asked on every
 * draw for an outline at the current size and layout direction, and a stroke cache whose stroke is
 * rebuilt when the width in pixels changes. The drawing transform is inset before the outline is
 * drawn and restored afterwards.
 */
package unnamed;

public final class BorderPainter extends DisplayNode implements DrawingNode
{
    public StrokeCache strokeCache;
    public Border border;
    public OutlineShape fallbackShape;
    public OutlineCache outlineCache;

    @Override
    public final void draw(DrawScope drawScope)
    {
        Layer graphicsLayer = drawScope.layer;
        // Content is drawn first so the border paints on top of it.
        drawScope.drawContent();
        Border border = this.border;
        BorderStroke borderStroke = border.border;
        float strokeWidth = borderStroke.width;
        // an unspecified shape falls back to the node's own shape
        OutlineShape shape = Objects2.areEqual(border.shape, ShapeDefaults.unspecified) ? this.fallbackShape : this.border.shape;
        // The outline cache is built only once, from the shape, size and layout direction of the
        // first draw; later draws reuse it.
        if (this.outlineCache == null)
        {
            long size = graphicsLayer.size();
            LayoutDirection layoutDirection = drawScope.getLayoutDirection();
            this.outlineCache = new OutlineCache(shape, size, layoutDirection, drawScope);
        }
        if (this.strokeCache == null)
        {
            float physicalWidth = drawScope.toPx(strokeWidth);
            StrokeCache newStrokeCache = new StrokeCache();
            newStrokeCache.width = physicalWidth;
            this.strokeCache = newStrokeCache;
        }
        this.border.getClass();
        float f2 = -drawScope.toPx(0.0f);
        Transform transformWrapper = (Transform) graphicsLayer.drawContext.transform;
        transformWrapper.inset(f2, f2, f2, f2);
        try
        {
            OutlineCache outlineCache2 = this.outlineCache;
            outlineCache2.getClass();
            Outline outline = outlineCache2.outlineFor(shape, graphicsLayer.size(), drawScope.getLayoutDirection(), drawScope);
            StrokeCache strokeCache2 = this.strokeCache;
            strokeCache2.getClass();
            float physicalWidth2 = drawScope.toPx(strokeWidth);
            Stroke drawStroke = strokeCache2.stroke;
            // A new stroke is built on first use or when the converted width differs from the
            // cached one, e.g. a cached 4.0 against a converted 6.0; otherwise the cached stroke
            // is reused.
            if (drawStroke == null || strokeCache2.width != physicalWidth2)
            {
                strokeCache2.width = physicalWidth2;
                drawStroke = strokeCache2.stroke = new Stroke(physicalWidth2, 0.0f, 1, 0, 26);
            }
            CoreHelpers.drawOutline(drawScope, outline, borderStroke.brush, 1.0f, drawStroke, 48);
        } finally
        {
            Transform transformWrapper2 = (Transform) graphicsLayer.drawContext.transform;
            float f3 = -f2;
            transformWrapper2.inset(f3, f3, f3, f3);
        }
    }
}
