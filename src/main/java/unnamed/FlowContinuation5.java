/*
 * Resumes a suspended RetryProbe.drive call: it stores the resumed result, sets the sign bit of
 * state, and re-enters drive with itself.
 */
package unnamed;

public final class FlowContinuation5 extends Continuation3 {
   public Mutex2 pending;
   public Object result;
   public int state;
   public final RetryProbe owner;

   public FlowContinuation5(RetryProbe owner, Continuation3 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.drive(this);
   }
}
