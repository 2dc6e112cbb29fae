package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class PairHandler implements Function2 {
   public final String action;
   public final byte id;
   public final Function0 key;
   public final byte param;

   /**
    * param is narrowed to a byte, so values outside -128 to 127 wrap.
    */
   public PairHandler(String action, Function0 key, int param, byte id) {
      this.id = id;
      this.action = action;
      this.key = key;
      this.param = (byte) param;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      byte id = this.id;
      Unit unit = Unit.INSTANCE;
      byte param = this.param;
      Function0 key = this.key;
      String action = this.action;
      Composer currentComposer = (Composer) composer;
      ((Integer) changed).getClass();
      switch (id) {
      case 0:
         // Both branches make the same call with the lowest bit of param set. changed is only cast
         // and checked for null.
         f57.p(action, key, currentComposer, RecomposeScopeImplKt.updateChangedFlags(param | 1));
         return unit;
      default:
         f57.p(action, key, currentComposer, RecomposeScopeImplKt.updateChangedFlags(param | 1));
         return unit;
      }
   }
}
