package tv.own.owntv.features.setup;

import unnamed.h42;
import unnamed.id7;
import unnamed.x14;

public final class ConditionalSetupStep implements h42 {

    public final boolean useChoice;

    public final h42 fallbackAction;

    public final x14 stepState;

    public ConditionalSetupStep(
            boolean useChoice,
            h42 function0,
            x14 mutableState
    ) {
        this.useChoice = useChoice;
        this.fallbackAction = function0;
        this.stepState = mutableState;
    }

    /**
     * With useChoice set, the step goes to SETUP_CHOICE. Otherwise the fallback runs instead and
     * stepState is not touched here. The fallback's own result is discarded.
     */
    @Override
    public Object a() {
        boolean shouldUseChoice = this.useChoice;

        if (shouldUseChoice) {
            Step choice = Step.SETUP_CHOICE;

            x14 stepState = this.stepState;
            stepState.setValue(choice);
        } else {
            h42 action = this.fallbackAction;
            action.a();
        }

        id7 unit = id7.a;
        return unit;
    }
}
