/*
 * Immutable triple of longs ordered by first alone but equal only when all three match. So
 * compareTo can return 0 for triplets that equals calls different, and a sorted set or map would
 * keep just one of them; hashCode agrees with equals through Objects.hash.
 */
package unnamed;

import java.util.Objects;

public final class LongTriplet implements Comparable {

   public final long first;
   public final long second;
   public final long third;

   public LongTriplet(long first, long second, long third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final int compareTo(Object other) {
      LongTriplet that = (LongTriplet) other;
      return Long.compare(this.first, that.first);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof LongTriplet)) return false;
      LongTriplet that = (LongTriplet) other;
      return this.first == that.first && this.second == that.second && this.third == that.third;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.first, this.second, this.third);
   }
}
