package tv.own.owntv.features.setup;

import unnamed.ChannelState2;
import unnamed.h42;
import unnamed.id7;
import unnamed.x14;

public final class ReloadAndChooseStep implements h42 {

    public final byte kind;

    public final ChannelState2 viewModel;

    public final x14 stepState;

    public ReloadAndChooseStep(ChannelState2 viewModel, x14 stepState, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.stepState = stepState;
    }

    /**
     * Both kinds reset the chooser state before the step changes. Kind 0 leads to the source
     * chooser, and any other kind leads to the backup chooser.
     */
    @Override
    public Object a() {
        byte variant = this.kind;
        id7 unit = id7.a;
        x14 stepState = this.stepState;
        ChannelState2 viewModel = this.viewModel;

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
