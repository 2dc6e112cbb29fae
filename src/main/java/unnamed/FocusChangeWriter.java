package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes whether a pane holds the focus (FocusState.getHasFocus) into its flag: kind 1 is the
 * category rail, kind 2 the channel list.
 */
public final class FocusChangeWriter implements Function1 {
    public final MutableState flag;
    public final byte kind;

    public FocusChangeWriter(MutableState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object focusState) {
        this.flag.setValue(Boolean.valueOf(((FocusState) focusState).getHasFocus()));
        return Unit.INSTANCE;
    }
}
