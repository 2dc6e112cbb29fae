/*
 * Clears the view model's import status and copies the current step from one state into another.
 * Kind 0 does only that, while every other kind first cancels any running import job and drops its
 * reference to it.
 */
package tv.own.owntv.features.setup;

import androidx.compose.runtime.MutableState;
import unnamed.ChannelState2;
import kotlin.Unit;
import androidx.compose.runtime.State;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;

public final class ResetStepAction implements Function0 {
    public final ChannelState2 viewModel;

    public final MutableState sourceState;

    public final MutableState targetState;

    public final byte kind;

    public ResetStepAction(
            ChannelState2 channelState2, MutableState mutableState, MutableState mutableState2, byte b
    ) {
        this.kind = b;
        this.viewModel = channelState2;
        this.sourceState = mutableState;
        this.targetState = mutableState2;
    }

    @Override
    public final Object invoke() {
        byte variant = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState targetState = this.targetState;
        // sourceState is only read and targetState only written, so the target receives whatever
        // step the source holds at call time, including null.
        State sourceState = this.sourceState;
        ChannelState2 viewModel = this.viewModel;

        switch (variant) {
            case 0:
                viewModel.importStatus.clear();

                Step currentValue = (Step) sourceState.getValue();
                targetState.setValue(currentValue);

                return unit;

            default:
                // Stop a running import before going back.
                Job importJob = viewModel.importJob;

                if (importJob != null) {
                    importJob.cancel(null);
                }

                // The field is cleared even when no job was running, so after any non-zero kind
                // the view model holds no import job.
                viewModel.importJob = null;
                viewModel.importStatus.clear();

                Step currentStep = (Step) sourceState.getValue();
                targetState.setValue(currentStep);

                return unit;
        }
    }
}
