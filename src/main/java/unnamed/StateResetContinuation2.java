/*
 * Passes a selected value to next and resets state; the byte id fixed at construction picks the
 * input type, the order of these two steps and the reset value. Ids 0, 1 and 4 reset first, so
 * next runs with state already cleared. Ids 2, 3, 5 and the default call next first, so next sees
 * the old state, and an exception from next leaves the state unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.io.File;

import tv.own.owntv.player.HudDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateResetContinuation2 implements Function1 {
    public final byte id;
    public final Function1 next;
    public final MutableState state;

    public StateResetContinuation2(Function1 next, MutableState state, byte b) {
        this.id = b;
        this.next = next;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        // Each branch calls getClass on the cast input, so a null value throws
        // NullPointerException before state or next is touched.
        switch (this.id) {
            case 0:
                Integer color = (Integer) input;
                color.getClass();
                this.state.setValue(Boolean.FALSE);
                this.next.invoke(color);
                return Unit.INSTANCE;
            case 1:
                Integer number = (Integer) input;
                number.getClass();
                this.state.setValue(Boolean.FALSE);
                this.next.invoke(number);
                return Unit.INSTANCE;
            case 2:
                File file = (File) input;
                file.getClass();
                this.next.invoke(file);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                File file2 = (File) input;
                file2.getClass();
                this.next.invoke(file2);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                Integer color2 = (Integer) input;
                color2.getClass();
                // Id 4 resets to HudDialog.NONE instead of false and is the only branch that
                // tolerates a null next.
                this.state.setValue(HudDialog.NONE);
                Function1 action = this.next;
                if (action != null) {
                    action.invoke(color2);
                }
                return Unit.INSTANCE;
            case 5:
                PaletteSettings settings = (PaletteSettings) input;
                settings.getClass();
                this.next.invoke(settings);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                String selected = (String) input;
                selected.getClass();
                this.next.invoke(selected);
                // The default branch clears state to null after passing on the selected string.
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
