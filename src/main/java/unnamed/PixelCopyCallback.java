/*
 * Handles the result of a PixelCopy request. On success the bitmap becomes the target's last
 * frame; otherwise the bitmap is recycled. onDone runs in both cases.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.PixelCopy;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final MpvPlayer target;
    public final Bitmap bitmap;
    public final kotlin.jvm.functions.Function0 onDone;

    public PixelCopyCallback(MpvPlayer target, Bitmap bitmap, kotlin.jvm.functions.Function0 onDone) {
        this.target = target;
        this.bitmap = bitmap;
        this.onDone = onDone;
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        if (result == PixelCopy.SUCCESS) {
            this.target.setLastFrame(this.bitmap);
        } else {
            // After recycling, the bitmap must not be drawn or read again.
            this.bitmap.recycle();
        }

        this.onDone.invoke();
    }
}
