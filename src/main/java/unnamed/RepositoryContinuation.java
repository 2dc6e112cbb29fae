/*
 * Continuation for the dispatcher's invokeAction. On resume it stores the result, sets the sign
 * bit of label and calls invokeAction again with null and itself.
 */
package unnamed;

public final class RepositoryContinuation extends Continuation3 {
   public Object result;
   public int label;
   public final EventDispatcher dispatcher;

   public RepositoryContinuation(EventDispatcher eventDispatcher, Continuation completion) {
      super(completion);
      this.dispatcher = eventDispatcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.dispatcher.invokeAction(null, this);
   }
}
