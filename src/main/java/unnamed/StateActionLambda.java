package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Live TV screen's actions on one state holder, by kind: 13 gives the focused channel, 14 marks
 * the category rail unfocused, 15 gives the last index of the category list (-1 when empty), 16
 * clears the category whose focus was to be restored.
 */
public final class StateActionLambda implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateActionLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
                return this.state.getValue();
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                return Integer.valueOf(((List) this.state.getValue()).size() - 1);
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
