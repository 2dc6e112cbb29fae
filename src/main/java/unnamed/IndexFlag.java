/*
 * Immutable index and enabled flag; the first constructor argument is not stored.
 */
package unnamed;

public final class IndexFlag {
   public final int index;
   public final boolean enabled;

   public IndexFlag(int ignored, int index, boolean enabled) {
      this.index = index;
      this.enabled = enabled;
   }
}
