package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for FlowBlock.execute. z stores the result, flags a resume and re-enters execute.
 */
public final class OwnedContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowBlock chain;

   public OwnedContinuation(FlowBlock chain, Continuation completion) {
      super(completion);
      this.chain = chain;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= -2147483648;
      return this.chain.execute(null, this);
   }
}
