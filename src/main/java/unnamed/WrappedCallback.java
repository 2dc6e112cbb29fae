package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Back in a dialog (kind 4: the text prompt): runs the dialog's current dismiss callback. */
public final class WrappedCallback implements Function0 {
    public final byte kind;
    public final Function0 callback;

    public WrappedCallback(Function0 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
