/*
 * Either moves the wizard to SETUP_CHOICE or runs a supplied fallback action, chosen by a flag
 * fixed at construction.
 */
package tv.own.owntv.features.setup;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalSetupStep implements Function0 {

    public final boolean useChoice;

    public final Function0 fallbackAction;

    public final MutableState stepState;

    public ConditionalSetupStep(
            boolean useChoice,
            Function0 function0,
            MutableState mutableState
    ) {
        this.useChoice = useChoice;
        this.fallbackAction = function0;
        this.stepState = mutableState;
    }

    @Override
    public Object invoke() {
        boolean shouldUseChoice = this.useChoice;

        // When useChoice is true the fallback never runs; when it is false the step state is left
        // untouched and only the fallback's effects apply.
        if (shouldUseChoice) {
            Step choice = Step.SETUP_CHOICE;

            MutableState stepState = this.stepState;
            stepState.setValue(choice);
        } else {
            Function0 action = this.fallbackAction;
            action.invoke();
        }

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
