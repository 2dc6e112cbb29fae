/*
 * A zero-argument callback that moves a number by one step. Variant 0 computes start minus step,
 * and any other variant computes start plus step. The result goes to MathUtils.wrapValue with the
 * wrap flag and width, the wrapped value is shown as text in display, and the number is then
 * passed to callback.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class StepCounter implements Function0 {
    public final byte variant;
    public final Function1 callback;
    public final MutableState display;
    public final int start;
    public final int step;
    public final boolean wrap;
    /**
     * The constructor narrows this to short, so widths above 32767 do not keep their value.
     */
    public final short width;

    public StepCounter(int start, int step, int wrap, int width, Function1 callback, MutableState display, byte variant) {
        this.variant = variant;
        this.start = start;
        this.step = step;
        this.wrap = wrap != 0;
        this.width = (short) width;
        this.callback = callback;
        this.display = display;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean wrap = this.wrap;
        // start is fixed at construction, so repeated calls give the same value until a new
        // instance is built. For example, start 5 and step 1 give 4 from variant 0 and 6 from the
        // others, before wrapping.
        int start = this.start;
        Function1 action = this.callback;
        MutableState mutableState = this.display;
        switch (variant) {
            case 0: {
                int wrapFlag = wrap ? 1 : 0;
                int width = this.width;
                int step = this.step;
                int value = MathUtils.wrapValue(start - step, wrapFlag, width);
                // The display text is updated before the callback runs.
                mutableState.setValue(String.valueOf(value));
                action.invoke(Integer.valueOf(value));
                return unit;
            }
            default: {
                int wrapFlag = wrap ? 1 : 0;
                int width = this.width;
                int step = this.step;
                int value = MathUtils.wrapValue(start + step, wrapFlag, width);
                mutableState.setValue(String.valueOf(value));
                action.invoke(Integer.valueOf(value));
                return unit;
            }
        }
    }
}
