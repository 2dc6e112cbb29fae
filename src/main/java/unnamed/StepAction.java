/*
 * Zero-argument action that steps playback back for direction 0 or forward for any other
 * direction. When useCallback is set it calls stepCallback with -1 or 1; otherwise it calls
 * previous or next on controls. It always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StepAction implements kotlin.jvm.functions.Function0 {
    public final boolean useCallback;
    public final Function1 stepCallback;
    public final PlayerControls controls;
    public final byte direction;

    public StepAction(boolean z, Function1 action, PlayerControls playerControls, byte b) {
        this.direction = b;
        this.useCallback = z;
        this.stepCallback = action;
        this.controls = playerControls;
    }

    @Override
    public final Object invoke() {
        switch (this.direction) {
            case 0:
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // With useCallback set and a null callback, nothing happens, and controls is not
                // touched either.
                if (this.useCallback) {
                    Function1 action = this.stepCallback;
                    if (action != null) {
                        action.invoke(-1);
                    }
                } else {
                    // When useCallback is false, controls must be non-null.
                    this.controls.previous();
                }
                return unit;
            default:
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                if (this.useCallback) {
                    Function1 action2 = this.stepCallback;
                    if (action2 != null) {
                        action2.invoke(1);
                    }
                } else {
                    this.controls.next();
                }
                return unit2;
        }
    }
}
