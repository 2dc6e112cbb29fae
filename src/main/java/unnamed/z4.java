package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's change (kind 23: the DNS server field): the typed text becomes the field's state; nothing is stored. */
public final class z4 implements Function1 {
    public final byte kind;
    public final MutableState state;

    public z4(MutableState state, byte kind) {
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
