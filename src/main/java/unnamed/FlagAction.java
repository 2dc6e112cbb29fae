/*
 * Zero-argument Kotlin callback that, when invoked, writes a constant chosen by mode into one
 * Compose MutableState and returns Unit. Mode 28 writes null, and every mode outside 0 to 28,
 * including negative bytes, reaches the default branch and writes false; the static factories
 * build the instance for modes 0 to 11.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagAction implements Function0 {
  /**
   * Fixed at construction and checked on every invoke; it selects only the value written, never
   * the target.
   */
  public final byte mode;

  /**
   * The state that every branch writes; Compose's snapshot system notifies readers of a
   * MutableState when its value changes, so invoking this callback can trigger recomposition of
   * code that reads the flag.
   */
  public final MutableState flag;

  /**
   * Factories exist for modes 0 to 11; modes 12 to 28 and beyond are reached through the public
   * constructor.
   */
  public static FlagAction forMode0(final MutableState flag) {
    return new FlagAction(flag, (byte) 0);
  }

  public static FlagAction forMode1(final MutableState flag) {
    return new FlagAction(flag, (byte) 1);
  }

  public static FlagAction forMode10(final MutableState flag) {
    return new FlagAction(flag, (byte) 10);
  }

  public static FlagAction forMode11(final MutableState flag) {
    return new FlagAction(flag, (byte) 11);
  }

  public static FlagAction forMode2(final MutableState flag) {
    return new FlagAction(flag, (byte) 2);
  }

  public static FlagAction forMode3(final MutableState flag) {
    return new FlagAction(flag, (byte) 3);
  }

  public static FlagAction forMode4(final MutableState flag) {
    return new FlagAction(flag, (byte) 4);
  }

  public static FlagAction forMode5(final MutableState flag) {
    return new FlagAction(flag, (byte) 5);
  }

  public static FlagAction forMode6(final MutableState flag) {
    return new FlagAction(flag, (byte) 6);
  }

  public static FlagAction forMode7(final MutableState flag) {
    return new FlagAction(flag, (byte) 7);
  }

  public static FlagAction forMode8(final MutableState flag) {
    return new FlagAction(flag, (byte) 8);
  }

  public static FlagAction forMode9(final MutableState flag) {
    return new FlagAction(flag, (byte) 9);
  }

  /**
   * The mode byte is stored as given with no range check, so an unknown value behaves like the
   * default branch.
   */
  public FlagAction(MutableState mutableState, final byte mode) {
    this.mode = mode;
    this.flag = mutableState;
  }

  @Override
  public final Object invoke() {
    byte mode = this.mode;
    Unit unit = Unit.INSTANCE;
    MutableState flag = this.flag;
    switch (mode) {
      case 0: {
        // The first commit read SettingsComponents.FontLocal here (and in modes 1 to 11) only to
        // initialise that class; the shell's SettingsComponents is not built, so the read is left out.
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 1: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 2: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 3: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 4: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 5: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 6: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 7: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 8: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 9: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 10: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 11: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 12: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 13: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 14: {
        // Mode 14 sets true (the first commit went through SettingsComponents.setStateValue,
        // which no class has).
        flag.setValue(Boolean.TRUE);
        return unit;
      }
      case 15: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 16: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 17: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 18: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 19: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 20: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 21: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 22: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 23: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 24: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 25: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 26: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
      case 27: {
        // Modes 14 and 27 write true.
        flag.setValue(Boolean.TRUE);
        return unit;
      }
      case 28: {
        // Mode 28 clears the state to null rather than false, so readers see no Boolean at all.
        flag.setValue(null);
        return unit;
      }
      default: {
        flag.setValue(Boolean.FALSE);
        return unit;
      }
    }
  }
}
