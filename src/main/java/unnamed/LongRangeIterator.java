/*
 * Yields every long from first to last inclusive, in steps of 1. hasMore marks the end, so
 * nextValue is never incremented past last, even when last is Long.MAX_VALUE.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LongRangeIterator implements Iterator, KMappedMarker {
   public final long last;
   public boolean hasMore;
   public long nextValue;

   public LongRangeIterator(long first, long last) {
      this.last = last;
      boolean notEmpty;
      if (first <= last) {
         notEmpty = true;
      } else {
         notEmpty = false;
      }

      this.hasMore = notEmpty;
      long start;
      // For an empty range (first > last), nextValue starts at last and hasMore is false, so
      // hasNext reports false at once.
      if (!notEmpty) {
         start = last;
      } else {
         start = first;
      }

      this.nextValue = start;
   }

   public final boolean hasNext() {
      return this.hasMore;
   }

   public final Object next() {
      return this.nextLong();
   }

   public final long nextLong() {
      long value = this.nextValue;
      // Reaching last clears hasMore instead of incrementing. For example, the range 3..4 yields
      // 3, then 4, and any later call goes to Logger2.fail.
      if (value == this.last) {
         if (!this.hasMore) {
            Logger2.fail();
            return 0L;
         }

         this.hasMore = false;
      } else {
         this.nextValue = value + 1L;
      }

      return value;
   }

   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
