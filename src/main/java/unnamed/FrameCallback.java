/*
 * Abstract per-frame hook that receives a float value, a time and a Compose draw style.
 */
package unnamed;

public abstract class FrameCallback {

    public abstract void onFrame(float value, long time, androidx.compose.ui.graphics.drawscope.DrawStyle style);
}
