package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for Closer2.runSuspending. z stores the result, flags a resume and re-enters it.
 */
public final class RetryContinuation4 extends ContinuationImpl {
   public ValueHolder collector;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= -2147483648;
      return Closer2.runSuspending(null, null, this);
   }

   public RetryContinuation4(Continuation completion) {
      super(completion);
   }
}
