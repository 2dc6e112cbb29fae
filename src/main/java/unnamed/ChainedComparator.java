/*
 * Orders two objects by the first comparator and consults the second only when the first reports a
 * tie (0).
 */
package unnamed;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
   public final Comparator first;
   public final Comparator second;

   public ChainedComparator(Comparator first, Comparator second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final int compare(Object left, Object right) {
      int result = this.first.compare(left, right);
      // A nonzero result from the first comparator is final, so the second is never called for
      // such pairs.
      if (result != 0) {
         return result;
      }
      return this.second.compare(left, right);
   }
}
