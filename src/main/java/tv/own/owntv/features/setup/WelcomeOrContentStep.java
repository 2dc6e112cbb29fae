/*
 * Sets the step state to WELCOME when useWelcome is true and to ADD_CONTENT otherwise; the flag is
 * fixed at construction.
 */
package tv.own.owntv.features.setup;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WelcomeOrContentStep implements Function0 {

    public final boolean useWelcome;

    public final MutableState stepState;

    public WelcomeOrContentStep(MutableState stepState, boolean useWelcome) {
        this.useWelcome = useWelcome;
        this.stepState = stepState;
    }

    @Override
    public Object invoke() {
        boolean shouldUse = this.useWelcome;
        // The flag is final, so repeated calls on one instance always write the same step.
        Step target = shouldUse ? Step.WELCOME : Step.ADD_CONTENT;
        MutableState state = this.stepState;
        state.setValue(target);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
