package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NullArgContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final g06 owner;

   public NullArgContinuation(g06 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores the result and sets the sign bit of label, then re-enters owner.p4 with null.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.p4(null, this);
   }
}
