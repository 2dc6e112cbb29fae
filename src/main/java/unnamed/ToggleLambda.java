package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A settings toggle (kind 4: the proxy's on/off row): flips the flag, then saves the form. */
public final class ToggleLambda implements Function0 {
    public final byte kind;
    public final Function0 onSave;
    public final MutableState flag;

    public ToggleLambda(Function0 onSave, MutableState flag, byte kind) {
        this.kind = kind;
        this.onSave = onSave;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        flag.setValue(Boolean.valueOf(!((Boolean) flag.getValue()).booleanValue()));
        onSave.invoke();
        return Unit.INSTANCE;
    }
}
