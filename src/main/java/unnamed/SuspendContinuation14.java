package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendContinuation14 extends ContinuationImpl {

   public String text;
   public Function1 action;
   public Object result;
   public int label;
   public final Dispatcher dispatcher;

   public SuspendContinuation14(Dispatcher dispatcher, Continuation continuation) {
      super(continuation);
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks a resumed call before dispatch is re-entered with this
      // object as continuation.
      this.label |= Integer.MIN_VALUE;
      return this.dispatcher.dispatch(null, null, this);
   }
}
