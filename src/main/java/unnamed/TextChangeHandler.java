package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text prompt's field change (kind 5): the typed text becomes the prompt's text state. */
public final class TextChangeHandler implements Function1 {
    public final byte kind;
    public final MutableState state;

    public TextChangeHandler(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object text) {
        ((String) text).getClass();
        this.state.setValue(text);
        return Unit.INSTANCE;
    }
}
