package tv.own.owntv.features.setup;

import unnamed.ChannelState2;
import unnamed.RemoteCallContinuation;
import unnamed.dr7;
import unnamed.el7;
import unnamed.h42;
import unnamed.id7;
import unnamed.x14;

/**
 * The constructor fixes the kind. The String constructor gives kind 0 and the one taking a third
 * state gives kind 1. For kind 0, stepState holds a Boolean and importState holds the step.
 */
public final class ImportStepAction implements h42 {

    public final byte kind;

    public final ChannelState2 viewModel;

    // The source name for kind 0, the state to restore the step into for kind 1.
    public final Object payload;

    public final x14 importState;

    public final x14 stepState;

    public ImportStepAction(ChannelState2 channelState2, String string, x14 mutableState, x14 mutableState2) {
        byte b = 0;
        this.kind = b;
        this.viewModel = channelState2;
        this.payload = string;
        this.stepState = mutableState;
        this.importState = mutableState2;
    }

    public ImportStepAction(ChannelState2 channelState2, x14 mutableState, x14 mutableState2, x14 mutableState3) {
        this.kind = 1;
        this.viewModel = channelState2;
        this.stepState = mutableState;
        this.importState = mutableState2;
        this.payload = mutableState3;
    }

    @Override
    public Object a() {
        byte variant = this.kind;
        id7 unit = id7.a;
        Object payload = this.payload;
        x14 importState = this.importState;
        x14 stepState = this.stepState;

        switch (variant) {
            case 0: {
                String text = (String) payload;

                // Once the Boolean is true, the chooser opens directly without the remote call. A
                // null value here throws NullPointerException on unboxing.
                if ((Boolean) stepState.getValue()) {
                    importState.setValue(Step.ADD_SOURCE_CHOOSER);
                } else {
                    ChannelState2 vm = this.viewModel;
                    // When called with a Long, this callback sets that Boolean true and opens the
                    // chooser, so later calls take the first branch.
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

                    dr7.N(el7.a(vm), null, null, job, 3);
                }

                return unit;
            }

            default: {
                x14 resultState = (x14) payload;
                ChannelState2 vm = this.viewModel;

                // Kind 1 clears the import status and nulls stepState, then copies importState's
                // current step into the payload state.
                vm.importStatus.clear();

                stepState.setValue(null);

                Step importValue = (Step) importState.getValue();
                resultState.setValue(importValue);

                return unit;
            }
        }
    }
}
