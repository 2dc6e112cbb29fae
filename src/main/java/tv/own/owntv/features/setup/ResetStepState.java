package tv.own.owntv.features.setup;

import unnamed.ChannelState2;
import unnamed.h42;
import unnamed.id7;
import unnamed.x14;

public final class ResetStepState implements h42 {

    public final ChannelState2 viewModel;

    public final x14 firstState;

    public final x14 secondState;

    public final x14 currentState;

    public final x14 targetState;

    public ResetStepState(
            ChannelState2 channelState2,
            x14 mutableState,
            x14 mutableState2,
            x14 mutableState3,
            x14 mutableState4
    ) {
        this.viewModel = channelState2;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.currentState = mutableState3;
        this.targetState = mutableState4;
    }

    /**
     * Clears the import status, nulls the first and second states, then copies currentState's step
     * into targetState. If currentState holds null, targetState becomes null as well.
     */
    @Override
    public Object a() {
        ChannelState2 viewModel = this.viewModel;

        viewModel.importStatus.clear();

        x14 firstState = this.firstState;
        firstState.setValue(null);

        x14 secondState = this.secondState;
        secondState.setValue(null);

        x14 currentState = this.currentState;
        Step currentValue = (Step) currentState.getValue();

        x14 targetState = this.targetState;
        targetState.setValue(currentValue);

        id7 unit = id7.a;
        return unit;
    }
}
