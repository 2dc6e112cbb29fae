/*
 * A Function1 that writes an int into a MutableIntState. For modes 0 through 6 the argument must
 * be a boxed Integer, and it is stored as is. For any other mode the argument is read as a packed
 * size, and its width is stored.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntStateSetter implements Function1 {

    public final byte mode;
    public final MutableIntState state;

    public IntStateSetter(MutableIntState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        byte m = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableIntState state = this.state;
        switch (m) {
            case 0: {
                // Cases 0 through 6 behave identically. A non-Integer argument throws
                // ClassCastException, and null throws NullPointerException.
                state.setIntValue(((Integer) obj).intValue());
                return unit;
            }
            case 1: {
                state.setIntValue(((Integer) obj).intValue());
                return unit;
            }
            case 2: {
                state.setIntValue(((Integer) obj).intValue());
                return unit;
            }
            case 3: {
                state.setIntValue(((Integer) obj).intValue());
                return unit;
            }
            case 4: {
                state.setIntValue(((Integer) obj).intValue());
                return unit;
            }
            case 5: {
                state.setIntValue(((Integer) obj).intValue());
                return unit;
            }
            case 6: {
                state.setIntValue(((Integer) obj).intValue());
                return unit;
            }
            default: {
                // Upper 32 bits of the packed value: the boxed IntSize's width
                state.setIntValue(OffsetValuesKt.intSizeWidth(obj));
                // Every branch returns Unit, since the state write is the callback's only effect.
                return unit;
            }
        }
    }
}
