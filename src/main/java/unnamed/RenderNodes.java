/*
 * Single static helper that forwards to RenderNode.discardDisplayList, releasing the node's
 * recorded drawing commands.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodes {
    public static void discardDisplayList(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
