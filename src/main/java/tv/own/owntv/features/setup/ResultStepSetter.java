package tv.own.owntv.features.setup;

import unnamed.ModuleInstaller;
import unnamed.id7;
import unnamed.j42;
import unnamed.x14;

public final class ResultStepSetter implements j42 {

    public final x14 stepState;

    public final byte kind;

    public ResultStepSetter(x14 mutableState, byte kind) {
        this.stepState = mutableState;
        this.kind = kind;
    }

    /**
     * Kind 0 expects a ModuleInstaller and any other kind expects a Long. A null argument throws
     * NullPointerException, and one of the wrong type throws ClassCastException, before the step
     * changes.
     */
    @Override
    public Object b(Object obj) {
        byte variant = this.kind;
        id7 unit = id7.a;
        x14 stepState = this.stepState;

        switch (variant) {
            case 0:
                ((ModuleInstaller) obj).getClass();
                stepState.setValue(Step.ADD_SOURCE);
                return unit;

            default:
                ((Long) obj).getClass();
                stepState.setValue(Step.ADD_CONTENT);
                return unit;
        }
    }
}
