package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for kotlinx FlowKt.reduce (its accumulator box in collector). z stores the result, flags a resume and re-enters it.
 */
public final class RetryContinuation4 extends ContinuationImpl {
   public ValueHolder collector;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= -2147483648;
      return kotlinx.coroutines.flow.FlowKt.reduce(null, null, this);
   }

   public RetryContinuation4(Continuation completion) {
      super(completion);
   }
}
