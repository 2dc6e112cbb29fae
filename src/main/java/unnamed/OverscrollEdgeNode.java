/*
 * Draws Android EdgeEffect overscroll glows over up to four sides of a layer. For each visible
 * edge, drawEdge rotates the canvas so the effect's own top edge lies along that side, translates
 * by an offset packed into a long, draws, and restores the canvas. If any effect's draw returns
 * true, meaning it needs another frame, the overscroll state is invalidated. Sizes and offsets are
 * packed floats, with x or width in the high 32 bits and y or height in the low 32 bits.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class OverscrollEdgeNode extends CompositeNode implements DisappearingItemsListener {
    public final Overscroll scrollState;
    public final OverscrollEdges edgeEffects;
    public final OverscrollConfig insets;

    public OverscrollEdgeNode(OverscrollScope overscrollScope, Overscroll overscroll, OverscrollEdges overscrollEdges, OverscrollConfig overscrollConfig) {
        this.scrollState = overscroll;
        this.edgeEffects = overscrollEdges;
        this.insets = overscrollConfig;
        this.attachDelegate(overscrollScope);
    }

    /**
     * Saving and restoring to the saved count keeps each edge's rotation and translation from
     * leaking into the next edge or later drawing. The translate comes after rotate, so it applies
     * in the rotated frame.
     */
    public static boolean drawEdge(float angle, long topLeft, EdgeEffect edgeEffect, Canvas canvas) {
        int save = canvas.save();
        canvas.rotate(angle);
        float translateX = Float.intBitsToFloat((int) (topLeft >> 32));
        float translateY = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        canvas.translate(translateX, translateY);
        boolean draw = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }

    @Override
    public final void draw(hw2 drawScope) {
        Layer layer = drawScope.l;
        // The layer size is pushed to the overscroll state on every draw, before the early return.
        this.scrollState.setSize(layer.getSize());
        if (v96.c(layer.getSize())) {
            drawScope.a();
            return;
        }
        drawScope.a();
        this.scrollState.invalidator.getValue();
        Canvas canvas = CanvasFactory.nativeCanvas(layer.drawContext.getCanvas());
        boolean isLayout = false;
        if (OverscrollEdges.isVisible(this.edgeEffects.leftEdge)) {
            EdgeEffect effect = this.edgeEffects.getLeftEffect();
            float negativeHeight = -Float.intBitsToFloat((int) (4294967295L & layer.getSize()));
            float padding = drawScope.E(this.insets.leftPadding(drawScope.getLayoutDirection()));
            // Left edge: rotate 270 degrees, then translate by (-height, leftPadding); for a 100
            // by 200 layer with no padding that is (-200, 0).
            isLayout = drawEdge(270.0f, (((long) Float.floatToRawIntBits(negativeHeight)) << 32) | (Float.floatToRawIntBits(padding) & 4294967295L), effect, canvas);
        }
        if (OverscrollEdges.isVisible(this.edgeEffects.topEdge)) {
            EdgeEffect effect = this.edgeEffects.getTopEffect();
            float padding = drawScope.E(this.insets.topPadding);
            // drawEdge is evaluated before the ||, so every visible edge is drawn even after an
            // earlier one has returned true.
            isLayout = drawEdge(0.0f, ((long) Float.floatToRawIntBits(0.0f)) << 32 | (Float.floatToRawIntBits(padding) & 4294967295L), effect, canvas) || isLayout;
        }
        if (OverscrollEdges.isVisible(this.edgeEffects.rightEdge)) {
            EdgeEffect effect = this.edgeEffects.getRightEffect();
            long zeroBits = ((long) Float.floatToRawIntBits(0.0f)) << 32;
            int width = Closer2.roundToInt(Float.intBitsToFloat((int) (layer.getSize() >> 32)));
            // Right edge: rotate 90 degrees and translate by (0, -width + rightPadding), with the
            // width rounded to a whole number first.
            isLayout = drawEdge(90.0f, (((long) Float.floatToRawIntBits(-(float) width + drawScope.E(this.insets.rightPadding(drawScope.getLayoutDirection())))) & 4294967295L) | zeroBits, effect, canvas) || isLayout;
        }
        if (OverscrollEdges.isVisible(this.edgeEffects.bottomEdge)) {
            EdgeEffect effect = this.edgeEffects.getBottomEffect();
            float padding = drawScope.E(this.insets.bottomPadding);
            float negativeWidth = -Float.intBitsToFloat((int) (layer.getSize() >> 32));
            float offsetY = -Float.intBitsToFloat((int) (layer.getSize() & 4294967295L)) + padding;
            // Bottom edge: rotate 180 degrees and translate by (-width, -height + bottomPadding).
            isLayout = drawEdge(180.0f, (((long) Float.floatToRawIntBits(negativeWidth)) << 32) | (((long) Float.floatToRawIntBits(offsetY)) & 4294967295L), effect, canvas) || isLayout;
        }
        if (isLayout) {
            this.scrollState.invalidate();
        }
    }
}
