package unnamed;

/**
 * Continuation for FlowBlock.collect. invokeSuspend stores the result, flags a resume and re-enters collect.
 */
public final class OwnedContinuation extends Continuation3 {
   public Object result;
   public int label;
   public final kotlinx.coroutines.flow.Flow chain;

   public OwnedContinuation(kotlinx.coroutines.flow.Flow chain, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.chain = chain;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= -2147483648;
      return this.chain.collect(null, this);
   }
}
