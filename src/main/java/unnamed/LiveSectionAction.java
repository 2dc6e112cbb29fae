/*
 * Callback with four variants over one focusTargets map. Variants 0 and 2 pass a copy of
 * themselves with the next variant to wy1.d on their target. Variant 1 then takes the entry for
 * ContentMenu.LIVE, and variant 3 the entry for PanelSection.LIVE, through bl3.c0 and hands it to
 * cz1.a.
 */
package unnamed;

import java.util.Map;

import tv.own.owntv.core.model.ContentMenu;
import tv.own.owntv.core.settings.PanelSection;

public final class LiveSectionAction implements j42 {
   public final byte variant;
   public final Map focusTargets;

   public LiveSectionAction(Map focusTargets, byte variant) {
      this.variant = variant;
      this.focusTargets = focusTargets;
   }

   @Override
   public final Object b(Object target) {
      byte variant = this.variant;
      id7 unit = id7.a;
      Map focusTargets = this.focusTargets;
      switch(variant) {
      case 0:
         ((wy1)target).d(new LiveSectionAction(focusTargets, (byte)1));
         return unit;
      case 1:
         // a failed focus request is ignored
         try {
            // The catch covers bl3.c0 and the cast to cz1 as well as cz1.a.
            cz1.a((cz1)bl3.c0(ContentMenu.LIVE, focusTargets));
         } catch (Throwable e) {
         }

         return unit;
      case 2:
         ((wy1)target).d(new LiveSectionAction(focusTargets, (byte)3));
         return unit;
      default:
         // a failed focus request is ignored
         try {
            cz1.a((cz1)bl3.c0(PanelSection.LIVE, focusTargets));
         } catch (Throwable e) {
         }

         return unit;
      }
   }
}
