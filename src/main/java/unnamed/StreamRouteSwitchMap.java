/*
 * Maps each StreamRoute ordinal to a case number for switch statements: HLS 1, DASH 2, PROGRESSIVE
 * 3, any other constant 0. Each write is guarded by NoSuchFieldError, so a constant absent at run
 * time leaves its slot 0 instead of failing class initialization.
 */
package unnamed;

import tv.own.owntv.player.StreamRoute;

public abstract class StreamRouteSwitchMap {
   public static final int[] $SwitchMap$tv$own$owntv$player$StreamRoute;

   static {
      // Sized from values() at run time, so every ordinal present has a slot.
      int[] map = new int[StreamRoute.values().length];
      try {
         map[StreamRoute.HLS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[StreamRoute.DASH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[StreamRoute.PROGRESSIVE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$tv$own$owntv$player$StreamRoute = map;
   }
}
