/*
 * Composable lambda with two variants that share one set of captured fields. Variant 0 builds a
 * variant 1 copy, wraps it with ry0.P and passes it to ScaledSurfaces.surface at 0.72. Variant 1
 * keeps a BrowseStateCallback over state in the composer and hands every other field to
 * ShellFlowCombiner.browseBody.
 */
package unnamed;

import java.util.Set;

import tv.own.owntv.ui.components.BrowseMode;

public final class BrowseContent implements x42 {
   public final byte variant;
   public final String label;
   public final BrowseMode mode;
   public final j42 callback;
   public final h42 supplier;
   public final Set entries;
   public final x14 state;

   public BrowseContent(String label, BrowseMode mode, j42 callback, h42 supplier, Set entries, x14 state, byte variant) {
      this.variant = variant;
      this.label = label;
      this.mode = mode;
      this.callback = callback;
      this.supplier = supplier;
      this.entries = entries;
      this.state = state;
   }

   @Override
   public final Object l(Object composerArg, Object changedArg) {
      byte variant = this.variant;
      id7 unit = id7.a;
      switch(variant) {
      case 0: {
         r52 composer = (r52)composerArg;
         int changed = (Integer)changedArg;
         // R gets the low bit of changed and whether its low two bits differ from 2, so changed 2
         // gives false and changed 3 gives true; on false, U is called and nothing is drawn.
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            ScaledSurfaces.surface(0.72F, ry0.P(1788755830, new BrowseContent(this.label, this.mode, this.callback, this.supplier, this.entries, this.state, (byte)1), composer), composer, 54, 0);
         } else {
            composer.U();
         }

         return unit;
      }
      default: {
         r52 composer = (r52)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // remembered once per composition
            Object remembered = composer.O();
            // yg0.a is what O returns while nothing is stored yet, and only then is a new callback
            // built and saved with j0.
            if (remembered == yg0.a) {
               remembered = new BrowseStateCallback(this.state, (byte)0);
               composer.j0(remembered);
            }

            j42 stateCallback = (j42)remembered;
            ShellFlowCombiner.browseBody(this.label, this.mode, this.callback, this.supplier, this.entries, stateCallback, composer, 196608);
         } else {
            composer.U();
         }

         return unit;
      }
      }
   }
}
