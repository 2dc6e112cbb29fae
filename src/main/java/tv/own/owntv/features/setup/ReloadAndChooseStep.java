/*
 * Resets the view model's chooserState and then moves the step state to a chooser step:
 * ADD_SOURCE_CHOOSER for kind 0, IMPORT_BACKUP_CHOOSER for any other kind.
 */
package tv.own.owntv.features.setup;

import androidx.compose.runtime.MutableState;
import unnamed.ChannelState2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAndChooseStep implements Function0 {

    public final byte kind;

    public final ChannelState2 viewModel;

    public final MutableState stepState;

    public ReloadAndChooseStep(ChannelState2 viewModel, MutableState stepState, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.stepState = stepState;
    }

    @Override
    public Object invoke() {
        byte variant = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState stepState = this.stepState;
        ChannelState2 viewModel = this.viewModel;

        // In both branches the reset comes before the step change, so the chooser step is entered
        // with its state already reset.
        switch (variant) {
            case 0:
                viewModel.chooserState.reset();
                stepState.setValue(Step.ADD_SOURCE_CHOOSER);
                return unit;

            default:
                viewModel.chooserState.reset();
                stepState.setValue(Step.IMPORT_BACKUP_CHOOSER);
                return unit;
        }
    }
}
