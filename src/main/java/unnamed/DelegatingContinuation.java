package unnamed;

public final class DelegatingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object extra;
   public Object result;
   public int label;
   public final kotlinx.coroutines.flow.FlowCollector owner;

   public DelegatingContinuation(kotlinx.coroutines.flow.FlowCollector owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores the result and sets the sign bit of label so that owner.emit(null, this) resumes instead
    * of starting over.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
