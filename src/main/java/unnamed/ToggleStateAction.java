/*
 * Zero-argument callback that acts on one state holder according to kind and returns Unit, except
 * for the reading kinds. Many kinds share an action: 0 to 2, 7, 8, 11 to 16 and 28 store false; 4
 * to 6, 10 and 27 store true; 3, 17, 18 and 22 to 24 store null. Kinds 19, 25, 26 and any other
 * value flip the held Boolean, 9 and 20 return the held layout coordinates, and 21 returns the
 * held list.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action over a single state holder; {@code kind} selects whether it sets,
 * clears, flips or reads the held value.
 */
public final class ToggleStateAction implements Function0 {
    public final byte kind;
    public final MutableState state;

    public ToggleStateAction(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // result stays null unless a reading kind finds a value.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                state.setValue(null);
                return unit;
            case 4:
                state.setValue(Boolean.TRUE);
                return unit;
            case 5:
                state.setValue(Boolean.TRUE);
                return unit;
            case 6:
                state.setValue(Boolean.TRUE);
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                {
                    androidx.compose.ui.layout.LayoutCoordinates value = (androidx.compose.ui.layout.LayoutCoordinates) state.getValue();
                    // A null value is passed to to2.d with the message and then yg.o is called;
                    // the value itself is returned only when present.
                    if (value != null) {
                        result = value;
                    } else {
                        to2.d("Required value was null.");
                        yg.o();
                    }
                    return result;
                }
            case 10:
                state.setValue(Boolean.TRUE);
                return unit;
            case 11:
                state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                state.setValue(null);
                return unit;
            case 18:
                state.setValue(null);
                return unit;
            case 19:
                // Flipping casts and unboxes the current value, so a null or non-Boolean value
                // throws.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 20:
                {
                    androidx.compose.ui.layout.LayoutCoordinates value = (androidx.compose.ui.layout.LayoutCoordinates) state.getValue();
                    // Same check as kind 9: a missing value is reported through to2.d and yg.o.
                    if (value != null) {
                        result = value;
                    } else {
                        to2.d("Required value was null.");
                        yg.o();
                    }
                    return result;
                }
            case 21:
                // The null check is on the holder field, not on its value; a held null list is
                // returned as null.
                return state != null ? (List) state.getValue() : result;
            case 22:
                state.setValue(null);
                return unit;
            case 23:
                state.setValue(null);
                return unit;
            case 24:
                state.setValue(null);
                return unit;
            case 25:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 26:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 27:
                state.setValue(Boolean.TRUE);
                return unit;
            case 28:
                state.setValue(Boolean.FALSE);
                return unit;
            // Any kind not listed, e.g. 29 or a negative byte, flips the value just as 19 does.
            default:
                state.setValue(!(Boolean) state.getValue());
                return unit;
        }
    }
}
