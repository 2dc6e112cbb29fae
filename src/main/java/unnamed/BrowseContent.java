package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import java.util.Set;

import tv.own.owntv.ui.components.BrowseMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Browse screen content. Variant 0 wraps a variant 1 copy in a surface scaled by 0.72. Variant 1
 * draws the browse body.
 */
public final class BrowseContent implements Function2 {
   public final byte variant;
   public final String label;
   public final BrowseMode mode;
   public final Function1 callback;
   public final Function0 supplier;
   public final Set entries;
   public final MutableState state;

   public BrowseContent(String label, BrowseMode mode, Function1 callback, Function0 supplier, Set entries, MutableState state, byte variant) {
      this.variant = variant;
      this.label = label;
      this.mode = mode;
      this.callback = callback;
      this.supplier = supplier;
      this.entries = entries;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      switch(variant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            // The copy carries the same fields. Only the variant differs.
            ScaledSurfaces.surface(0.72F, ComposableLambdaKt.rememberComposableLambda(1788755830, true, new BrowseContent(this.label, this.mode, this.callback, this.supplier, this.entries, this.state, (byte)1), composer, 54), composer, 54, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            // remembered once per composition
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               // Created on the first composition and reused after, so it keeps the state object
               // seen then, even if a later instance holds another.
               remembered = new BrowseStateCallback(this.state, (byte)0);
               composer.updateRememberedValue(remembered);
            }

            Function1 stateCallback = (Function1)remembered;
            ShellFlowCombiner.browseBody(this.label, this.mode, this.callback, this.supplier, this.entries, stateCallback, composer, 196608);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
