/*
 * Two actions chosen by the kind byte. Kind 0 reads a Boolean from stepState: if it is true,
 * importState moves straight to ADD_SOURCE_CHOOSER. Otherwise it launches a RemoteCallContinuation
 * for the stored source name in the view model's scope, passing an EnableChooserAction that can
 * set that Boolean and the chooser step. Kind 1 clears the view model's import status, sets
 * stepState to null and copies importState's current step into the payload state.
 */
package tv.own.owntv.features.setup;

import androidx.compose.runtime.MutableState;
import unnamed.ChannelState2;
import unnamed.RemoteCallContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImportStepAction implements Function0 {

    public final byte kind;

    public final ChannelState2 viewModel;

    // The source name for kind 0, the state to restore the step into for kind 1.
    public final Object payload;

    public final MutableState importState;

    public final MutableState stepState;

    public ImportStepAction(ChannelState2 channelState2, String string, MutableState mutableState, MutableState mutableState2) {
        byte b = 0;
        this.kind = b;
        this.viewModel = channelState2;
        this.payload = string;
        this.stepState = mutableState;
        this.importState = mutableState2;
    }

    public ImportStepAction(ChannelState2 channelState2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 1;
        this.viewModel = channelState2;
        this.stepState = mutableState;
        this.importState = mutableState2;
        this.payload = mutableState3;
    }

    @Override
    public Object invoke() {
        byte variant = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        MutableState importState = this.importState;
        MutableState stepState = this.stepState;

        switch (variant) {
            case 0: {
                String text = (String) payload;

                // The cast and unboxing require stepState to hold a non-null Boolean in this
                // branch; a null value throws NullPointerException.
                if ((Boolean) stepState.getValue()) {
                    importState.setValue(Step.ADD_SOURCE_CHOOSER);
                } else {
                    ChannelState2 vm = this.viewModel;
                    // The arguments are passed in this order so the action's flag is this
                    // stepState and its step target is importState. When invoked, it sets the very
                    // Boolean this branch tests and moves importState to the chooser.
                    EnableChooserAction action = new EnableChooserAction(stepState, importState);

                    text.getClass();

                    RemoteCallContinuation job =
                            new RemoteCallContinuation(
                                    action,
                                    vm,
                                    text,
                                    -1,
                                    false,
                                    null,
                                    null
                            );

                    // Launched directly in viewModelScope with an empty context and default start,
                    // rather than through the view model's launch method used by the other
                    // actions.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
                }

                return unit;
            }

            default: {
                MutableState resultState = (MutableState) payload;
                ChannelState2 vm = this.viewModel;

                vm.importStatus.clear();

                stepState.setValue(null);

                // This read happens after stepState is set to null, and the value copied is
                // importState's step, which may itself be null.
                Step importValue = (Step) importState.getValue();
                resultState.setValue(importValue);

                return unit;
            }
        }
    }
}
