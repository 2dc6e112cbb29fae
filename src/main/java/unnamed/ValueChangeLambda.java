package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text field's change callback: the typed text becomes the field's state as it is (kinds 11..14:
 * the proxy's host, port, user name and password; the port is parsed only when saved).
 */
public final class ValueChangeLambda implements Function1 {
    public final byte kind;
    public final MutableState state;

    public ValueChangeLambda(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object text) {
        ((String) text).getClass();
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
