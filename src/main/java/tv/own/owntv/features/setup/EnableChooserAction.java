/*
 * Callback taking a Long that sets a Boolean flag to true and then moves the step state to
 * ADD_SOURCE_CHOOSER. The Long is only null-checked, never read.
 */
package tv.own.owntv.features.setup;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnableChooserAction implements Function1 {

    public final MutableState flagState;

    public final MutableState stepState;

    public EnableChooserAction(MutableState mutableState, MutableState mutableState2) {
        this.flagState = mutableState;
        this.stepState = mutableState2;
    }

    @Override
    public Object invoke(Object obj) {
        ((Long) obj).getClass();

        // ImportStepAction kind 0 reads this same flag, and once it is true it goes straight to
        // the chooser instead of making the remote call again.
        MutableState flagState = this.flagState;
        flagState.setValue(Boolean.TRUE);

        MutableState stepState = this.stepState;
        Step target = Step.ADD_SOURCE_CHOOSER;

        stepState.setValue(target);

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
