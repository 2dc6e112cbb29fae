/*
 * Moves the setup flow between steps through two shared MutableStates: the current step and a
 * previous step. Direction 0 jumps to ADD_CONTENT, and 1 copies the current step into previous
 * without moving. Any other value jumps to SETUP_CHOICE. Both jumps record IMPORT_BACKUP_CHOOSER
 * as previous.
 */
package tv.own.owntv.features.setup;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StepNavigation implements Function0 {
    public final byte direction;
    public final MutableState stepState;
    public final MutableState previousStepState;

    public StepNavigation(MutableState stepState, MutableState previousStepState, byte b) {
        this.direction = b;
        this.stepState = stepState;
        this.previousStepState = previousStepState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.direction;
        Unit unit = Unit.INSTANCE;
        MutableState previousStepState = this.previousStepState;
        MutableState stepState = this.stepState;
        switch (b) {
            case 0:
                stepState.setValue(Step.ADD_CONTENT);
                previousStepState.setValue(Step.IMPORT_BACKUP_CHOOSER);
                return unit;
            case 1:
                // The cast requires stepState to hold a Step.
                previousStepState.setValue((Step) stepState.getValue());
                return unit;
            default:
                stepState.setValue(Step.SETUP_CHOICE);
                previousStepState.setValue(Step.IMPORT_BACKUP_CHOOSER);
                return unit;
        }
    }
}
