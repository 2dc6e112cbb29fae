/*
 * Continuation that stores the result it resumes with and hands control back to its owner's
 * continueWith, passing itself.
 */
package unnamed;

public final class StateMachineContinuation extends Continuation3 {
   public long highBits;
   public long lowBits;
   public final ContinuationOwner owner;
   public Object result;
   public int label;

   public StateMachineContinuation(ContinuationOwner owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      // Sets the sign bit of label while keeping its lower bits, then re-enters the owner with two
      // zero longs.
      this.label |= Integer.MIN_VALUE;
      return this.owner.continueWith(0L, 0L, this);
   }
}
