package unnamed;

import java.io.File;

import tv.own.owntv.player.HudDialog;

/**
 * Forwards the input to next and resets state. The id picks both the input type and the reset
 * value.
 */
public final class StateResetContinuation2 implements Action {
    public final byte id;
    public final Action next;
    public final x14 state;

    public StateResetContinuation2(Action next, x14 state, byte b) {
        this.id = b;
        this.next = next;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        // Cases 0, 1 and 4 reset state before calling next. The others call next first, so if next
        // throws, state keeps its old value.
        switch (this.id) {
            case 0:
                Integer color = (Integer) input;
                color.getClass();
                this.state.setValue(Boolean.FALSE);
                this.next.invoke(color);
                return id7.a;
            case 1:
                Integer number = (Integer) input;
                number.getClass();
                this.state.setValue(Boolean.FALSE);
                this.next.invoke(number);
                return id7.a;
            case 2:
                File file = (File) input;
                file.getClass();
                this.next.invoke(file);
                this.state.setValue(Boolean.FALSE);
                return id7.a;
            case 3:
                File file2 = (File) input;
                file2.getClass();
                this.next.invoke(file2);
                this.state.setValue(Boolean.FALSE);
                return id7.a;
            // Only here may next be null. The state is reset to HudDialog.NONE even when next is
            // null.
            case 4:
                Integer color2 = (Integer) input;
                color2.getClass();
                this.state.setValue(HudDialog.NONE);
                Action action = this.next;
                if (action != null) {
                    action.invoke(color2);
                }
                return id7.a;
            case 5:
                PaletteSettings settings = (PaletteSettings) input;
                settings.getClass();
                this.next.invoke(settings);
                this.state.setValue(Boolean.FALSE);
                return id7.a;
            // The fallback clears state to null instead of FALSE.
            default:
                String selected = (String) input;
                selected.getClass();
                this.next.invoke(selected);
                this.state.setValue(null);
                return id7.a;
        }
    }
}
