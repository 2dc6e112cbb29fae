/*
 * Zero-argument callback that writes a fixed value into one Compose MutableState each time it
 * runs, with the value chosen by the kind byte given at construction. Kinds 0, 1, 2 and 7 write
 * true, kinds 3 and 4 write false, kinds 5 and 6 write null, and every call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter implements Function0 {
    public final byte kind;
    public final MutableState state;

    public BooleanStateSetter(MutableState stateHolder, byte b) {
        this.kind = b;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(null);
                return unit;
            case 6:
                state.setValue(null);
                return unit;
            case 7:
                state.setValue(Boolean.TRUE);
                return unit;
            // Any kind outside 0 to 7, for example 8 or -1, lands here and writes false.
            default:
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
