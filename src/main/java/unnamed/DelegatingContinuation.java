package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
   public Object extra;
   public Object result;
   public int label;
   public final sw1 owner;

   public DelegatingContinuation(sw1 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores the result and sets the sign bit of label so that owner.q(null, this) resumes instead
    * of starting over.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.q(null, this);
   }
}
