package tv.own.owntv.features.setup;

import unnamed.h42;
import unnamed.id7;
import unnamed.x14;

/**
 * The flag is fixed at construction, so each instance always sends the step to the same place:
 * WELCOME if true, ADD_CONTENT if false.
 */
public final class WelcomeOrContentStep implements h42 {

    public final boolean useWelcome;

    public final x14 stepState;

    public WelcomeOrContentStep(x14 stepState, boolean useWelcome) {
        this.useWelcome = useWelcome;
        this.stepState = stepState;
    }

    @Override
    public Object a() {
        boolean shouldUse = this.useWelcome;
        Step target = shouldUse ? Step.WELCOME : Step.ADD_CONTENT;
        x14 state = this.stepState;
        state.setValue(target);
        id7 unit = id7.a;
        return unit;
    }
}
