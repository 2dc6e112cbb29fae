/*
 * Suspend lambda that takes an Int and returns whether it is positive, as a boxed Boolean. invoke
 * builds a fresh instance through create, which stores the argument in count, and then runs
 * invokeSuspend on that instance with Unit. Both variants follow the same path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendCounter extends SuspendLambda implements Function2<Object, Object, Object> {
   public int count;
   public final byte variant;

   public SuspendCounter(int arity, Continuation completion, byte variant) {
      super(arity, completion);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      int intValue = ((Number)value).intValue();
      Continuation completion = (Continuation)continuation;
      switch(variant) {
      case 0:
         // Each call runs on a new instance from create, so count is not shared between
         // invocations.
         return ((SuspendCounter)this.create(intValue, completion)).invokeSuspend(unit);
      default:
         return ((SuspendCounter)this.create(intValue, completion)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.variant) {
      case 0:
         SuspendCounter first = new SuspendCounter(2, completion, (byte)0);
         first.count = ((Number)value).intValue();
         return first;
      default:
         SuspendCounter second = new SuspendCounter(2, completion, (byte)1);
         second.count = ((Number)value).intValue();
         return second;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte variant = this.variant;
      boolean positive = false;
      int count = this.count;
      switch(variant) {
      case 0:
         // throwOnFailure rethrows when result carries a failure; otherwise count 3 gives true,
         // and 0 or -1 gives false.
         kotlin.ResultKt.throwOnFailure(result);
         return count > 0 ? true : positive;
      default:
         kotlin.ResultKt.throwOnFailure(result);
         return count > 0 ? true : positive;
      }
   }
}
