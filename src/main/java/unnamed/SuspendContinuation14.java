/*
 * Resumes Dispatcher.dispatch: invokeSuspend stores the resumed value, sets the sign bit of label
 * and calls dispatch again with null for both leading arguments and this object last.
 */
package unnamed;

public final class SuspendContinuation14 extends Continuation3 {

   public String text;
   public Action action;
   public Object result;
   public int label;
   public final Dispatcher dispatcher;

   public SuspendContinuation14(Dispatcher dispatcher, Continuation3 continuation) {
      super(continuation);
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.dispatcher.dispatch(null, null, this);
   }
}
