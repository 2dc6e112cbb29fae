/*
 * Plain pair of int bounds, stored without any ordering check.
 */
package unnamed;

public final class IndexRange2 {
   public final int startIndex;
   public final int endIndex;

   public IndexRange2(int startIndex, int endIndex) {
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }
}
