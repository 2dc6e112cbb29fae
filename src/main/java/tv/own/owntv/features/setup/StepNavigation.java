package tv.own.owntv.features.setup;

import unnamed.ValueSupplier2;
import unnamed.id7;
import unnamed.x14;

public final class StepNavigation implements ValueSupplier2 {
    public final byte direction;
    public final x14 stepState;
    public final x14 previousStepState;

    public StepNavigation(x14 stepState, x14 previousStepState, byte b) {
        this.direction = b;
        this.stepState = stepState;
        this.previousStepState = previousStepState;
    }

    @Override // unnamed.ValueSupplier2
    public final Object get3() {
        byte b = this.direction;
        id7 unit = id7.a;
        x14 previousStepState = this.previousStepState;
        x14 stepState = this.stepState;
        switch (b) {
            case 0:
                stepState.setValue(Step.ADD_CONTENT);
                previousStepState.setValue(Step.IMPORT_BACKUP_CHOOSER);
                return unit;
            case 1:
                previousStepState.setValue((Step) stepState.getValue());
                return unit;
            default:
                stepState.setValue(Step.SETUP_CHOICE);
                previousStepState.setValue(Step.IMPORT_BACKUP_CHOOSER);
                return unit;
        }
    }
}
