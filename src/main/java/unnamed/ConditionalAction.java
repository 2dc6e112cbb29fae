/*
 * Wraps an action and a Compose State as a zero-argument function. Each call runs the action only
 * when the state reads false, and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ConditionalAction implements Function0 {
   public final byte kind;
   public final Function0 action;
   public final State condition;

   public ConditionalAction(Function0 action, State condition, byte kind) {
      this.kind = kind;
      this.action = action;
      this.condition = condition;
   }

   @Override
   public final Object invoke() {
      // The kind 0 branch and the default branch behave the same way. The condition is read fresh
      // on every call, so a state that changes between calls is picked up. A null or non-Boolean
      // state value throws when it is cast and unboxed.
      switch(this.kind) {
      case 0:
         if (!(Boolean)this.condition.getValue()) {
            this.action.invoke();
         }

         return Unit.INSTANCE;
      default:
         if (!(Boolean)this.condition.getValue()) {
            this.action.invoke();
         }

         return Unit.INSTANCE;
      }
   }
}
