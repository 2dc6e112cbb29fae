package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An onFocusChanged handler keeping in state whether the modified part of a screen (its
 * category rail, its content column) holds the focus (MoviesContent's page keys read it).
 */
public final class FocusFlagSetter implements Function1 {
    public final MutableState state;

    public FocusFlagSetter(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object focusState) {
        state.setValue(((FocusState) focusState).getHasFocus());
        return Unit.INSTANCE;
    }
}
