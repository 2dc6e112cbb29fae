/*
 * Zero-argument action that writes one fixed wizard step into the step state, chosen by the kind
 * byte given at construction.
 */
package tv.own.owntv.features.setup;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StepSetterByKind implements Function0 {
    public final MutableState stepState;
    /**
     * Several kinds share a target: 1 and 3 give ADD_SOURCE, 4, 5 and 17 give ADD_SOURCE_CHOOSER,
     * 7 and 10 give DISCLAIMER, and 12 and 16 give SETUP_CHOICE.
     */
    public final byte kind;

    /**
     * The kind is not validated here; any byte is accepted, and one without its own case falls to
     * the default.
     */
    public StepSetterByKind(MutableState mutableState, byte kind) {
        this.stepState = mutableState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte variant = this.kind;
        Unit result = Unit.INSTANCE;
        MutableState stepState = this.stepState;

        // Each kind moves the wizard to one fixed step.
        switch (variant) {
            case 0:
                stepState.setValue(Step.ADD_SOURCE_REMOTE);
                return result;

            case 1:
                stepState.setValue(Step.ADD_SOURCE);
                return result;

            case 2:
                stepState.setValue(Step.ADD_SOURCE_WEB);
                return result;

            case 3:
                stepState.setValue(Step.ADD_SOURCE);
                return result;

            case 4:
                stepState.setValue(Step.ADD_SOURCE_CHOOSER);
                return result;

            case 5:
                stepState.setValue(Step.ADD_SOURCE_CHOOSER);
                return result;

            case 6:
                stepState.setValue(Step.ADD_CONTENT);
                return result;

            case 7:
                stepState.setValue(Step.DISCLAIMER);
                return result;

            case 8:
                stepState.setValue(Step.IMPORT_BACKUP_REMOTE);
                return result;

            case 9:
                stepState.setValue(Step.IMPORT_BACKUP);
                return result;

            case 10:
                stepState.setValue(Step.DISCLAIMER);
                return result;

            case 11:
                stepState.setValue(Step.WELCOME);
                return result;

            case 12:
                stepState.setValue(Step.SETUP_CHOICE);
                return result;

            case 13:
                stepState.setValue(Step.DISPLAY_SIZE);
                return result;

            case 14:
                stepState.setValue(Step.CREATE_PROFILE);
                return result;

            case 15:
                stepState.setValue(Step.SYNC_DEVICE);
                return result;

            case 16:
                stepState.setValue(Step.SETUP_CHOICE);
                return result;

            case 17:
                stepState.setValue(Step.ADD_SOURCE_CHOOSER);
                return result;

            // Every kind outside 0 to 17, including negative bytes and 18 through 127, lands here
            // and sets EXISTING. A new kind without its own case above would therefore mean
            // EXISTING without any error.
            default:
                stepState.setValue(Step.EXISTING);
                return result;
        }
    }
}
