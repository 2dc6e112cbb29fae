/*
 * Compose modifier node that draws its content unchanged and records its bounds in root
 * coordinates into a shared ShadowSpec.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

public final class StateBoundNode extends DisplayNode implements DrawModifierNode, GlobalPositionAwareModifierNode {
    /**
     * Must be assigned before the first layout pass, because onGloballyPositioned reads its bounds
     * directly.
     */
    public ShadowSpec state;

    @Override
    public final void draw(ContentDrawScope scope) {
        scope.drawContent();
    }

    /**
     * Only changed bounds are stored and followed by invalidateDraw(this). Unchanged bounds cause no
     * call.
     */
    @Override
    public final void onGloballyPositioned(LayoutCoordinates coordinates) {
        // Bounds are taken relative to the root and clipped (the true argument), so a move of the
        // node or a parent counts as a change even when its size stays the same.
        Rect bounds = LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, true);
        if (!bounds.equals(this.state.bounds)) {
            ShadowSpec paint = this.state;
            paint.getClass();
            paint.bounds = bounds;
            DrawModifierNodeKt.invalidateDraw(this);
        }
    }
}
