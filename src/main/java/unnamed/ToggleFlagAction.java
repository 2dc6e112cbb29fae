/*
 * One Function0 whose mode byte picks a fixed change to a single MutableState: clear it, set it,
 * flip it, run a stored function, or close or hide it through ShellLayoutHelper. Each branch acts
 * once per invoke and returns Unit, so callers get nothing back but the side effect on the shared
 * state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import tv.own.owntv.features.shell.ShellLayoutHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleFlagAction implements Function0 {
    public final byte mode;
    public final MutableState flag;

    public ToggleFlagAction(MutableState mutableState, byte mode) {
        this.mode = mode;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        // Modes 0 to 5, 7 to 9, 11 to 13, 15 and 17 all store false, so invoking one of them twice
        // leaves the same result as once.
        switch (this.mode) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                // Modes 6 and 10 close the state through ShellLayoutHelper.setOpen rather than
                // writing it directly.
                ShellLayoutHelper.setOpen(this.flag, false);
                return Unit.INSTANCE;
            case 7:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                ShellLayoutHelper.setOpen(this.flag, false);
                return Unit.INSTANCE;
            case 11:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                ((Function0) this.flag.getValue()).invoke();
                return Unit.INSTANCE;
            case 15:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                // Modes 16, 18 and 24 to 27 store true.
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                // Modes 19 to 23 go through ShellLayoutHelper.setVisible with false.
                ShellLayoutHelper.setVisible(this.flag, false);
                return Unit.INSTANCE;
            case 20:
                ShellLayoutHelper.setVisible(this.flag, false);
                return Unit.INSTANCE;
            case 21:
                ShellLayoutHelper.setVisible(this.flag, false);
                return Unit.INSTANCE;
            case 22:
                ShellLayoutHelper.setVisible(this.flag, false);
                return Unit.INSTANCE;
            case 23:
                ShellLayoutHelper.setVisible(this.flag, false);
                return Unit.INSTANCE;
            case 24:
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                // Mode 28 flips the stored Boolean, true to false and false to true; the state
                // must hold a non-null Boolean or unboxing throws.
                this.flag.setValue(Boolean.valueOf(!((Boolean) this.flag.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                // Every mode above 28, or below 0 since byte values can be negative, flips the
                // state the same way as mode 28.
                this.flag.setValue(Boolean.valueOf(!((Boolean) this.flag.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
