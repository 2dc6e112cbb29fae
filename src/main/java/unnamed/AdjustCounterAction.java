package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdjustCounterAction implements Function0 {
   public final byte variant;
   public final AppIconViewModel target;
   public final State counter;

   public AdjustCounterAction(AppIconViewModel target, State counter, byte variant) {
      this.variant = variant;
      this.target = target;
      this.counter = counter;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      State counter = this.counter;
      AppIconViewModel target = this.target;
      switch (this.variant) {
         case 0:
            int current = ((Number)counter.getValue()).intValue();
            target.launchAction(current + 5);
            return result;
         case 1:
            byte kind = 0;
            int decreased = ((Number)counter.getValue()).intValue();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(target), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new y61(target, decreased - 5, null, kind));
            return result;
         default:
            int increased = ((Number)counter.getValue()).intValue();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(target), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new y61(target, increased + 5, null, (byte)0));
            return result;
      }
   }
}
