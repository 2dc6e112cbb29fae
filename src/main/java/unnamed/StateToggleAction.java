/*
 * Performs one fixed action on a MutableState, chosen by id: read it as a Boolean, set it to
 * false, true or null, give the last index of a list it holds, or, for any id not listed, flip its
 * Boolean value. Writes return Unit.INSTANCE; reads return what was read.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateToggleAction implements Function0 {
    public final byte id;
    public final MutableState state;

    public StateToggleAction(MutableState mutableState, byte b) {
        this.id = b;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Boolean boolValue;
        switch (this.id) {
            case 0:
                // Ids 0, 4 and 16 return the held Boolean; the cast throws ClassCastException for
                // a non-Boolean, and the unboxing or getClass call throws NullPointerException for
                // null.
                boolValue = (Boolean) this.state.getValue();
                boolValue.booleanValue();
                return boolValue;
            case 1:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                boolValue = (Boolean) this.state.getValue();
                boolValue.getClass();
                return boolValue;
            case 5:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 16:
                Object unit = (Boolean) this.state.getValue();
                unit.getClass();
                return unit;
            case 17:
                // Size of the held list minus one: -1 for an empty list, 2 for three elements.
                return kotlin.collections.CollectionsKt.getLastIndex((List) this.state.getValue());
            case 18:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
        // Flips false to true and true to false; a state left null by one of the null-setting ids
        // makes the unboxing throw NullPointerException.
        this.state.setValue(true ^ ((Boolean) this.state.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
