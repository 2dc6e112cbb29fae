/*
 * A no-argument action that computes a new level from a stored value and passes it as an Integer
 * to a stored callback. Kind 0 steps down and any other kind steps up.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VolumeStepAction implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final boolean useDefault;
    public final int value;

    public VolumeStepAction(Function1 action, boolean z, int i, byte b) {
        this.kind = b;
        this.callback = action;
        this.useDefault = z;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        // Steps by 10 within 0..100, or reports 50 when the default is requested
        int i = 50;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int current = this.value;
        boolean useDefault = this.useDefault;
        Function1 callback = this.callback;
        switch (b) {
            case 0:
                // With useDefault set, the stored value is ignored and i stays 50.
                if (!useDefault) {
                    int lowered = current - 10;
                    // Only the lower bound is enforced here. 5 gives -5, which is reported as 0,
                    // 40 gives 30, and a stored 150 gives 140.
                    if (lowered < 0) {
                        i = 0;
                    } else {
                        i = lowered;
                    }
                }
                callback.invoke(Integer.valueOf(i));
                return unit;
            default:
                if (!useDefault) {
                    int raised = current + 10;
                    // Only the upper bound is enforced here. 95 gives 105, which is reported as
                    // 100, and 60 gives 70.
                    if (raised > 100) {
                        i = 100;
                    } else {
                        i = raised;
                    }
                }
                callback.invoke(Integer.valueOf(i));
                return unit;
        }
    }
}
