package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation5 extends ContinuationImpl {
   public Mutex2 pending;
   public Object result;
   public int state;
   public final RetryProbe owner;

   public FlowContinuation5(RetryProbe owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit to flag a resume, keeping drive's label in the lower bits.
      this.state |= Integer.MIN_VALUE;
      return this.owner.drive(this);
   }
}
