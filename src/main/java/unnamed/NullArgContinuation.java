/*
 * Re-entry helper for g06.p4: it saves the result, sets the sign bit of label, and calls p4 again
 * with null and this continuation.
 */
package unnamed;

public final class NullArgContinuation extends bn0 {
   public Object result;
   public int label;
   public final g06 owner;

   public NullArgContinuation(g06 owner, bn0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object z(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.p4(null, this);
   }
}
