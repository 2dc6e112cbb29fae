package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clears a focus flag when a key leaves its pane (kind 1: the channel list). */
public final class KeyFlagLambda implements Function0 {
    public final MutableState flag;
    public final byte kind;

    public KeyFlagLambda(MutableState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
