/*
 * Extends Media3's SeekMap with a size mode, a size transform and a packed size.
 */
package unnamed;

public interface PackedSizeProvider extends androidx.media3.extractor.SeekMap {
   int getSizeMode();

   long transformSize(long size);

   long getPackedSize();
}
