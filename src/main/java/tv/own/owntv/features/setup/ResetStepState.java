/*
 * Clears the view model's import status, sets two states to null and copies the step held by a
 * third state into a fourth, in that order.
 */
package tv.own.owntv.features.setup;

import androidx.compose.runtime.MutableState;
import unnamed.ChannelState2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStepState implements Function0 {

    public final ChannelState2 viewModel;

    public final MutableState firstState;

    public final MutableState secondState;

    public final MutableState currentState;

    public final MutableState targetState;

    public ResetStepState(
            ChannelState2 channelState2,
            MutableState mutableState,
            MutableState mutableState2,
            MutableState mutableState3,
            MutableState mutableState4
    ) {
        this.viewModel = channelState2;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.currentState = mutableState3;
        this.targetState = mutableState4;
    }

    @Override
    public Object invoke() {
        ChannelState2 viewModel = this.viewModel;

        // The clear and both null writes happen before currentState is read. If currentState is
        // the same object as firstState or secondState, the target therefore receives null.
        viewModel.importStatus.clear();

        MutableState firstState = this.firstState;
        firstState.setValue(null);

        MutableState secondState = this.secondState;
        secondState.setValue(null);

        MutableState currentState = this.currentState;
        Step currentValue = (Step) currentState.getValue();

        MutableState targetState = this.targetState;
        targetState.setValue(currentValue);

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
