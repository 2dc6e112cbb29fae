package tv.own.owntv.features.setup;

import unnamed.ChannelState2;
import unnamed.h42;
import unnamed.id7;
import unnamed.kj6;
import unnamed.ks2;
import unnamed.x14;

/**
 * Both kinds clear the import status and then copy sourceState's step into targetState. Only the
 * default kind also deals with the import job.
 */
public final class ResetStepAction implements h42 {
    public final ChannelState2 viewModel;

    public final x14 sourceState;

    public final x14 targetState;

    public final byte kind;

    public ResetStepAction(
            ChannelState2 channelState2, x14 mutableState, x14 mutableState2, byte b
    ) {
        this.kind = b;
        this.viewModel = channelState2;
        this.sourceState = mutableState;
        this.targetState = mutableState2;
    }

    @Override
    public final Object a() {
        byte variant = this.kind;
        id7 unit = id7.a;
        x14 targetState = this.targetState;
        kj6 sourceState = this.sourceState;
        ChannelState2 viewModel = this.viewModel;

        switch (variant) {
            case 0:
                viewModel.importStatus.clear();

                Step currentValue = (Step) sourceState.getValue();
                targetState.setValue(currentValue);

                return unit;

            default:
                // Stop a running import before going back.
                ks2 importJob = viewModel.importJob;

                // The null check lets this run when no import was started.
                if (importJob != null) {
                    importJob.h(null);
                }

                // The field is cleared even when it was already null, so a repeat call does not
                // act on the same job again.
                viewModel.importJob = null;
                viewModel.importStatus.clear();

                Step currentStep = (Step) sourceState.getValue();
                targetState.setValue(currentStep);

                return unit;
        }
    }
}
