package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The customise screen's PIN gate (kind 4, the one kind built): the entered PIN is checked against
 * the lock's stored PIN; a match opens the screen (unlocked true) and clears the error, a mismatch
 * sets pinError so the prompt shows the wrong-PIN text.
 */
public final class PinSubmitAction implements Function1 {
    public final State lockState;
    public final MutableState unlocked;
    public final MutableState pinError;
    public final byte kind;

    public PinSubmitAction(State lockState, MutableState unlocked, MutableState pinError, byte kind) {
        this.lockState = lockState;
        this.unlocked = unlocked;
        this.pinError = pinError;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entered) {
        if (Passwords.verifyPassword((String) entered, ((LockState) lockState.getValue()).pin)) {
            pinError.setValue(Boolean.FALSE);
            unlocked.setValue(Boolean.TRUE);
        } else {
            pinError.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
