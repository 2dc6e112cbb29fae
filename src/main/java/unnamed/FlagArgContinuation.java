/*
 * Re-entry helper for g06.O4: it saves the result, sets the sign bit of label, and calls O4 again
 * with false and this continuation.
 */
package unnamed;

public final class FlagArgContinuation extends bn0 {
   public Object result;
   public int label;
   public final g06 owner;

   public FlagArgContinuation(g06 owner, bn0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object z(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.O4(false, this);
   }
}
