package tv.own.owntv.features.setup;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WelcomeOrProfileStep implements Function0 {

    public final boolean useWelcome;

    public WelcomeOrProfileStep(boolean useWelcome) {
        this.useWelcome = useWelcome;
    }

    /**
     * Unlike the other actions, this one returns the result of z45.V built from the chosen step,
     * not Unit.INSTANCE.
     */
    @Override
    public Object invoke() {
        boolean shouldUse = this.useWelcome;
        Step target = shouldUse ? Step.WELCOME : Step.CREATE_PROFILE;

        // Initial holder for the current step.
        Object state = SnapshotStateKt.mutableStateOf(target, SnapshotStateKt.structuralEqualityPolicy());

        return state;
    }
}
