package tv.own.owntv.features.setup;

import unnamed.h42;
import unnamed.z45;

public final class WelcomeOrProfileStep implements h42 {

    public final boolean useWelcome;

    public WelcomeOrProfileStep(boolean useWelcome) {
        this.useWelcome = useWelcome;
    }

    /**
     * Unlike the other actions, this one returns the result of z45.V built from the chosen step,
     * not id7.a.
     */
    @Override
    public Object a() {
        boolean shouldUse = this.useWelcome;
        Step target = shouldUse ? Step.WELCOME : Step.CREATE_PROFILE;

        // Initial holder for the current step.
        Object state = z45.V(target);

        return state;
    }
}
