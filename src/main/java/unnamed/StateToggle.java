/*
 * Writes a fixed pair of values into two state holders when invoked, with id choosing the pair.
 * turnOn is always written before turnOff, so an observer between the writes sees the new first
 * value beside the old second one. The four factories build ids 15 to 18; other ids come from the
 * constructor. The holders' names do not fix their values: many ids write false to turnOn and true
 * to turnOff.
 */
package unnamed;

import tv.own.owntv.features.shell.ShellLayoutHelper;
import tv.own.owntv.features.shell.components.SettingsComponents;

public final class StateToggle implements ValueSupplier2 {
   /**
    * Selects the case in invoke; any id not listed, including negatives, falls to the default pair
    * false and true.
    */
   public final byte id;
   public final x14 turnOn;
   public final x14 turnOff;

   public StateToggle(x14 turnOn, x14 turnOff, byte id) {
      this.id = id;
      this.turnOn = turnOn;
      this.turnOff = turnOff;
   }

   public static StateToggle forActive(x14 turnOn, x14 turnOff) {
      // Id 16 writes true to turnOn and false to turnOff.
      return new StateToggle(turnOn, turnOff, (byte) 16);
   }

   public static StateToggle forDefault(x14 turnOn, x14 turnOff) {
      // Id 15 writes null to turnOn and false to turnOff.
      return new StateToggle(turnOn, turnOff, (byte) 15);
   }

   public static StateToggle forInactive(x14 turnOn, x14 turnOff) {
      // Id 17 writes false then true, the same pair as id 18 from forSwapped.
      return new StateToggle(turnOn, turnOff, (byte) 17);
   }

   public static StateToggle forSwapped(x14 turnOn, x14 turnOff) {
      return new StateToggle(turnOn, turnOff, (byte) 18);
   }

   @Override
   public final Object invoke() {
      byte id = this.id;
      id7 unit = id7.a;
      x14 turnOff = this.turnOff;
      x14 turnOn = this.turnOn;
      switch (id) {
      case 0: {
         // Calls h(null) on the current value before clearing it, skipping that call when it is
         // already null; then both holders become null.
         bs2 current = (bs2) turnOn.getValue();
         if (current != null) {
            current.h(null);
         }

         turnOn.setValue(null);
         turnOff.setValue(null);
         return unit;
      }
      case 1:
         turnOn.setValue(true);
         turnOff.setValue(false);
         return unit;
      case 2:
         // Ids 2, 6 to 8, 17 to 23 and the default all write false to turnOn and true to turnOff.
         turnOn.setValue(false);
         turnOff.setValue(true);
         return unit;
      case 3:
         turnOn.setValue(false);
         turnOff.setValue(null);
         return unit;
      case 4:
         // Id 4 resets turnOn to Engine.DEFAULT_STATE rather than a boolean.
         turnOn.setValue(Engine.DEFAULT_STATE);
         turnOff.setValue(false);
         return unit;
      case 5:
         turnOn.setValue(true);
         turnOff.setValue(true);
         return unit;
      case 6:
         turnOn.setValue(false);
         turnOff.setValue(true);
         return unit;
      case 7:
         turnOn.setValue(false);
         turnOff.setValue(true);
         return unit;
      case 8:
         turnOn.setValue(false);
         turnOff.setValue(true);
         return unit;
      case 9:
         // Ids 9 and 10 write turnOn through ShellLayoutHelper.setStateValue instead of setValue;
         // ids 11 and 12 do the same for turnOff.
         ShellLayoutHelper.setStateValue(turnOn, false);
         turnOff.setValue(true);
         return unit;
      case 10:
         ShellLayoutHelper.setStateValue(turnOn, false);
         turnOff.setValue(true);
         return unit;
      case 11:
         turnOn.setValue(false);
         ShellLayoutHelper.setStateValue(turnOff, true);
         return unit;
      case 12:
         turnOn.setValue(false);
         ShellLayoutHelper.setStateValue(turnOff, true);
         return unit;
      case 13:
         // Id 13 uses the helper's hidden and highlighted setters, both with false.
         ShellLayoutHelper.setHidden(turnOn, false);
         ShellLayoutHelper.setHighlighted(turnOff, false);
         return unit;
      case 14:
         // Id 14 writes an empty string to turnOn and null to turnOff.
         turnOn.setValue("");
         turnOff.setValue(null);
         return unit;
      case 15: {
         RequestFactory fontLocal = SettingsComponents.FontLocal;
         turnOn.setValue(null);
         turnOff.setValue(false);
         return unit;
      }
      case 16: {
         RequestFactory fontLocal = SettingsComponents.FontLocal;
         turnOn.setValue(true);
         turnOff.setValue(false);
         return unit;
      }
      case 17: {
         RequestFactory fontLocal = SettingsComponents.FontLocal;
         turnOn.setValue(false);
         turnOff.setValue(true);
         return unit;
      }
      case 18: {
         RequestFactory fontLocal = SettingsComponents.FontLocal;
         turnOn.setValue(false);
         turnOff.setValue(true);
         return unit;
      }
      case 19:
         turnOn.setValue(false);
         turnOff.setValue(true);
         return unit;
      case 20:
         turnOn.setValue(false);
         turnOff.setValue(true);
         return unit;
      case 21:
         turnOn.setValue(false);
         turnOff.setValue(true);
         return unit;
      case 22:
         turnOn.setValue(false);
         turnOff.setValue(true);
         return unit;
      case 23:
         turnOn.setValue(false);
         turnOff.setValue(true);
         return unit;
      default:
         turnOn.setValue(false);
         turnOff.setValue(true);
         return unit;
      }
   }
}
