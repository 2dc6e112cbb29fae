/*
 * Wraps an Android Bitmap as a coil3 Image. Size queries and drawing go straight to the bitmap,
 * and the image always reports itself as shareable. Equality, hashing and the text form depend
 * only on the wrapped bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapImage implements coil3.Image {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public final boolean getShareable() {
        return true;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, null);
    }

    @Override
    public final long getSize() {
        Bitmap bitmap = this.bitmap;
        // A recycled bitmap has no memory left to measure, so the call fails at once and puts the
        // bitmap, its dimensions and its config in the message.
        if (!(!bitmap.isRecycled())) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Bitmap.Config config = bitmap.getConfig();
            String message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + width + " x " + height + "] + " + config;
            throw new IllegalStateException(message.toString());
        }
        try {
            return bitmap.getAllocationByteCount();
        } catch (Exception unused) {
            // This fallback runs when the allocation count throws. It multiplies the pixel count
            // by bytes per pixel for the config: 100 x 50 in RGB_565 gives 5000 x 2 = 10000 bytes.
            // Any config not listed, or a null config, counts as 4 bytes.
            int width = bitmap.getWidth() * bitmap.getHeight();
            Bitmap.Config config = bitmap.getConfig();
            return width * (config == Bitmap.Config.ALPHA_8 ? 1 : (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) ? 2 : config == Bitmap.Config.RGBA_F16 ? 8 : 4);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BitmapImage) {
            BitmapImage bitmapImage = (BitmapImage) obj;
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.bitmap, bitmapImage.bitmap)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the constant shareable flag to the bitmap hash, so two images with equal bitmaps
        // hash alike, as equals requires.
        return Boolean.hashCode(true) + (this.bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BitmapImage(bitmap=" + this.bitmap + ", shareable=true)";
    }
}
