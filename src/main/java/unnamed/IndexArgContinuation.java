/*
 * Re-entry helper for g06.Q3: it saves the result, sets the sign bit of label, and calls Q3 again
 * with 0 and this continuation.
 */
package unnamed;

public final class IndexArgContinuation extends bn0 {
   public Object result;
   public int label;
   public final g06 owner;

   public IndexArgContinuation(g06 owner, bn0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object z(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.Q3(0, this);
   }
}
