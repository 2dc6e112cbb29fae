/*
 * Single-argument callback whose kind picks the step: kind 0 expects a ModuleInstaller and sets
 * ADD_SOURCE, and any other kind expects a Long and sets ADD_CONTENT.
 */
package tv.own.owntv.features.setup;

import androidx.compose.runtime.MutableState;
import unnamed.ModuleInstaller;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultStepSetter implements Function1 {

    public final MutableState stepState;

    public final byte kind;

    public ResultStepSetter(MutableState mutableState, byte kind) {
        this.stepState = mutableState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        byte variant = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState stepState = this.stepState;

        // The argument is only cast and null-checked, never read. A wrong type throws
        // ClassCastException, and null throws NullPointerException before the step changes.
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
