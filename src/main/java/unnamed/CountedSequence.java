/*
 * A SequenceSource limited to the first count items of another source, with count checked at
 * construction. headAt and tailAt build narrower views over the same underlying source, and
 * iteration goes through ArrayIteratorImpl.
 */
package unnamed;

import java.util.Iterator;

public final class CountedSequence implements SequenceSource, IndexedSourceFactory {
   public final SequenceSource source;
   public final int count;

   public CountedSequence(SequenceSource source, int count) {
      this.source = source;
      this.count = count;
      if(count < 0) {
         MultiFunctionAdapter.throwFormatted("count must be non-negative, but was ", count, 46);
         throw null;
      }
   }

   /**
    * Example with count 5: headAt(3) gives a new view of 3 items over the same source, while
    * headAt(7) returns this view unchanged.
    */
   public final SequenceSource headAt(int n) {
      return n >= this.count?this:new CountedSequence(this.source, n);
   }

   /**
    * A start at or past count gives gf1.a. Otherwise the in6 result keeps the source together with
    * both bounds, n and count.
    */
   public final SequenceSource tailAt(int n) {
      int count = this.count;
      return n >= count?gf1.a:new in6(this.source, n, count);
   }

   public final Iterator iterator() {
      return new ArrayIteratorImpl(this);
   }
}
