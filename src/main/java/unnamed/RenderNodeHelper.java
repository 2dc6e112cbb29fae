/*
 * Static pass-throughs to the platform `WindowInsets.Builder` and `RenderNode` calls.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public abstract class RenderNodeHelper {
    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setRenderNodePosition(RenderNode renderNode, int i, int i2) {
        // The node's left and top are always 0, so `i` and `i2` act as width and height.
        renderNode.setPosition(0, 0, i, i2);
    }

    public static void setRenderNodeOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }
}
