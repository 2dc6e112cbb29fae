package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/** A text prompt's confirm button (kind 11): hands the text as it stands when pressed to the confirm callback. */
public final class ConfirmAction implements Function0 {
    public final byte kind;
    public final Function1 onConfirm;
    public final MutableState textState;

    public ConfirmAction(Function1 onConfirm, MutableState textState, byte kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.textState = textState;
    }

    @Override
    public Object invoke() {
        this.onConfirm.invoke(this.textState.getValue());
        return Unit.INSTANCE;
    }
}
