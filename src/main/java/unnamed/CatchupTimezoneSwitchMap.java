/*
 * Fills a table indexed by SettingsRepository.CatchupTimezone ordinal that maps DEVICE to 1 and
 * MANUAL to 2, for switch statements over that enum. Constants not set here keep 0.
 */
package unnamed;

import tv.own.owntv.core.settings.SettingsRepository;

public abstract class CatchupTimezoneSwitchMap {
   public static final int[] $SwitchMap$tv$own$owntv$core$settings$SettingsRepository$CatchupTimezone;

   static {
      int[] map = new int[SettingsRepository.CatchupTimezone.values().length];
      // If a constant is missing from the enum at run time, its entry stays 0 instead of class
      // initialization failing.
      try {
         map[SettingsRepository.CatchupTimezone.DEVICE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[SettingsRepository.CatchupTimezone.MANUAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$tv$own$owntv$core$settings$SettingsRepository$CatchupTimezone = map;
   }
}
