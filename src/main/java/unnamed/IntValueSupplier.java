/*
 * Adapts a MutableIntState to a no-argument function that returns the state's current int value,
 * boxed, read fresh on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IntValueSupplier implements Function0 {
    public final byte classId;
    public final androidx.compose.runtime.MutableIntState source;

    public IntValueSupplier(androidx.compose.runtime.MutableIntState activeSlotTracker, byte classId) {
        this.classId = classId;
        this.source = activeSlotTracker;
    }

    @Override
    public final Object invoke() {
        // Both branches read the same state, so classId never changes the result.
        switch (this.classId) {
            case 0:
                return Integer.valueOf(this.source.getIntValue());
            default:
                return Integer.valueOf(this.source.getIntValue());
        }
    }
}
