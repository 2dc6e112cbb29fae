/*
 * ImageDecoder partial-image callback whose answer is IoUtils.y applied to the loader's b field
 * and DecodeOptions.f, unboxed to boolean; for ImageDecoder, true keeps the partially decoded
 * image.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
 public final BitmapLoader listener;

 public PartialImageListener(BitmapLoader bitmapLoader) {
  this.listener = bitmapLoader;
 }

 @Override
 public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
  return ((Boolean) IoUtils.y(this.listener.b, DecodeOptions.f)).booleanValue();
 }
}
