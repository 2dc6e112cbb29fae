/*
 * Draw modifier that runs a stored callback on the draw scope and then draws the node's own
 * content over whatever the callback drew.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import kotlin.jvm.functions.Function1;

public final class ForwardingHandler extends DisplayNode implements DrawModifierNode {
    public Function1 handler;

    @Override
    public final void draw(ContentDrawScope drawTarget) {
        this.handler.invoke(drawTarget);
        drawTarget.drawContent();
    }
}
