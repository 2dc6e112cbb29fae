/*
 * Carries a brush, an alpha and a long color for a background and copies them into a
 * BackgroundNode. create() returns a new node holding the three values, while handleFrame() writes
 * them into an existing node, gives it a paint on first use, and then calls update() so the node
 * works from the new values. equals and hashCode are built from the same three values.
 */
package unnamed;

import android.graphics.Paint;

final class BackgroundElement extends AbstractFrameHandler {
    public final Brush2 brush;
    public final float alpha;
    public final long color;

    public BackgroundElement(Brush2 brush, float alpha, long color) {
        this.brush = brush;
        this.alpha = alpha;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        Object other = null;
        if (obj instanceof BackgroundElement) other = (BackgroundElement) obj;
        if (other == null)
            return false;

        BackgroundElement otherElement = (BackgroundElement) other;
        if (Objects2.areEqual(brush, otherElement.brush)) {
            if (alpha == otherElement.alpha) {
                long j = otherElement.color;
                int i = BrushFactory.marker;
                return LongUtils.areEqual(this.color, j);
            }
            return false;
        }
        return false;
    }

    @Override
    public final FrameNode create() {
        BackgroundNode n = new BackgroundNode();
        n.brush = this.brush;
        n.alpha = this.alpha;

        n.color = this.color;
        return n;
    }

    @Override
    public final void handleFrame(FrameNode node) {

        // The cast throws ClassCastException if the node was not made as a BackgroundNode.
        BackgroundNode n = (BackgroundNode) node;
        n.brush = this.brush;
        n.alpha = this.alpha;
        n.color = this.color;
        // A paint is made only while the node has none, so later frames reuse the same paint
        // object.
        if (n.paintHolder == null) {
            n.paintHolder = DrawResult.newPaint();
            n.paint = (Paint) n.paintHolder.platformPaint;
        }
        n.update();

    }

    @Override
    public final int hashCode() {
        int a = FloatHashUtils.combine(alpha, this.brush.hashCode() * 31, 31);
        int i = BrushFactory.marker;
        return Long.hashCode(color) + a;
    }
}
