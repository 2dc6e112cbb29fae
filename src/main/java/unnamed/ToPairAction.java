/*
 * Suspend lambda that turns a long and a string into a Pair of the boxed long and the name. invoke
 * takes four arguments and ignores the third. It copies the first two into a new instance bound to
 * the continuation and runs that instance's body directly, which returns the pair at once.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ToPairAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
   public long value;
   public String name;

   public ToPairAction() {
      super(4, null);
   }

   @Override
   public final Object invoke(Object rawValue, Object rawName, Object rawIndex, Object rawContinuation) {
      // rawValue must be a Number; rawIndex is never read.
      long value = ((Number)rawValue).longValue();
      String name = (String)rawName;
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)rawContinuation;
      ToPairAction action = new ToPairAction(4, continuation);
      action.value = value;
      action.name = name;
      return action.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      long value = this.value;
      String name = this.name;
      // Rethrows if the resumed result holds a failure, before the pair is built.
      Results.throwOnFailure(result);
      return new kotlin.Pair(new Long(value), name);
   }

   public ToPairAction(int arity, kotlin.coroutines.Continuation continuation) {
      super(arity, continuation);
   }
}
