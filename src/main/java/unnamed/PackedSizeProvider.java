package unnamed;

/**
 * Sizes cross this interface as packed long values.
 */
public interface PackedSizeProvider extends jj5 {
   int getSizeMode();

   long transformSize(long size);

   long getPackedSize();
}
