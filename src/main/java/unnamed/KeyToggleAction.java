/*
 * Gives one callback class two jobs, chosen by a kind byte. Kinds 0 and 1 copy their argument into
 * a MutableState and return Unit. Kind 2 and the default read a Compose key event, possibly change
 * the state, and return a Boolean saying whether they acted on it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.view.KeyEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyToggleAction implements Function1 {
    public final byte kind;
    public final MutableState stateHolder;

    public KeyToggleAction(MutableState state, byte b) {
        this.kind = b;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState stateHolder = this.stateHolder;
        // Stays false unless a key branch changes the state. Its boxed value is the return value
        // of both key branches.
        boolean handled = false;
        switch (b) {
            case 0:
                // Always stores a Long, whatever Number subtype arrives, so readers of this state
                // must expect a Long.
                stateHolder.setValue(((Number) obj).longValue());
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                // getClass() makes a null argument throw NullPointerException before anything is
                // written.
                bool.getClass();
                stateHolder.setValue(bool);
                return unit;
            case 2:
                // Unwraps the Compose key event to the platform KeyEvent. Its key code and action
                // feed the checks below.
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                keyEvent.getClass();
                // Toggles only for a DirectionCenter key when z45.O gives 1 (key up). A null held value throws
                // NullPointerException on unboxing.
                if (KeyCode.matches(ad5.e(keyEvent.getKeyCode()), KeyCode.DIRECTION_CENTER) && z45.O(keyEvent) == 1) {
                    stateHolder.setValue(!(Boolean) stateHolder.getValue());
                    handled = true;
                }
                // Returns false, with the state untouched, for every other key or action.
                return Boolean.valueOf(handled);
            default:
                KeyEvent keyEvent2 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                keyEvent2.getClass();
                // Sets true when z45.O gives 2 (key down) for any key except Back.
                if (z45.O(keyEvent2) == 2 && !KeyCode.matches(ad5.e(keyEvent2.getKeyCode()), KeyCode.BACK)) {
                    stateHolder.setValue(Boolean.TRUE);
                    handled = true;
                }
                return Boolean.valueOf(handled);
        }
    }
}
