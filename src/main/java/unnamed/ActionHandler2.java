package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Variant picks the screen shown; flags is not stored.
 */
public final class ActionHandler2 implements Function2 {
   public final byte variant;
   public final ChannelEntity target;

   public ActionHandler2(ChannelEntity target, int flags, byte variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke(Object a, Object b) {
      // The first argument must be an Composer; the second argument is never read.
      Composer composer = (Composer)a;
      // Variants 0, 1 and 2 all show the channel with j0(1); any other value shows channel details
      // with j0(49).
      switch(this.variant) {
         case 0:
            EmptyState3.showChannel(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         case 1:
            EmptyState3.showChannel(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         case 2:
            EmptyState3.showChannel(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         default:
            EmptyState3.showChannelDetails(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            return Unit.INSTANCE;
      }
   }
}
