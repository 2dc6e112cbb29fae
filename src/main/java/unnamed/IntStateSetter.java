package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntStateSetter implements Function1 {

    public final byte mode;
    public final ActiveSlotTracker state;

    public IntStateSetter(ActiveSlotTracker state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Modes 0 to 6 unbox an Integer argument. Any other argument type throws
        // ClassCastException, and null throws NullPointerException.
        byte m = this.mode;
        Unit unit = Unit.INSTANCE;
        ActiveSlotTracker state = this.state;
        switch (m) {
            case 0: {
                state.h(((Integer) obj).intValue());
                return unit;
            }
            case 1: {
                state.h(((Integer) obj).intValue());
                return unit;
            }
            case 2: {
                state.h(((Integer) obj).intValue());
                return unit;
            }
            case 3: {
                state.h(((Integer) obj).intValue());
                return unit;
            }
            case 4: {
                state.h(((Integer) obj).intValue());
                return unit;
            }
            case 5: {
                state.h(((Integer) obj).intValue());
                return unit;
            }
            case 6: {
                state.h(((Integer) obj).intValue());
                return unit;
            }
            // A packed value of 0x0000000500000003 sets the state to 5.
            default: {
                // Upper 32 bits of the packed value
                state.h((int) (((cq2) obj).a >> 32));
                return unit;
            }
        }
    }
}
