/*
 * Runs one of several settings actions on the player controller and then closes the dialog, as a
 * no-argument callback. The byte mode picks the action. Modes 0, 3, 4, 5, 6 and any other value
 * hand a StepwiseSuspendLambda with its own byte code to BuildersKt.N, together with the
 * controller's viewModelScope. Mode 1 hands over a ConditionalDelayCoroutine instead, and mode 2
 * calls setAfrEnabled(true) directly. Each branch sets the dialog state to Dialog.NONE only after
 * its action call.
 */
package tv.own.owntv.features.settings;

import unnamed.BuildersKt;
import unnamed.ConditionalDelayCoroutine;
import androidx.compose.runtime.MutableState;
import unnamed.ScopeHolder2;
import androidx.lifecycle.ViewModelKt;
import unnamed.StepwiseSuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogResetAction2 implements Function0 {
    /**
     * Selects the branch in invoke. It is fixed at construction, so one instance always performs
     * the same action.
     */
    public final byte mode;
    public final MutableState dialogState;
    public final ScopeHolder2 playerController;

    /**
     * The byte is the last argument but is stored first. The controller and dialog state are used
     * the same way by every mode.
     */
    public DialogResetAction2(ScopeHolder2 scopeHolder2, MutableState mutableState, byte b) {
        this.mode = b;
        this.playerController = scopeHolder2;
        this.dialogState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.dialogState;
        ScopeHolder2 scopeHolder2 = this.playerController;
        // Each mode launches its reset job, then closes the dialog
        switch (this.mode) {
            case 0:
                // Mode 0 maps to step code 3. The codes do not follow mode order: mode 4 passes 1
                // and mode 6 passes 0.
                BuildersKt.N(ViewModelKt.getViewModelScope(scopeHolder2), null, null, new StepwiseSuspendLambda((byte) 3, null, scopeHolder2), 3);
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 1:
                int i = 2;
                // The local i only carries the value 2 into the ConditionalDelayCoroutine
                // constructor, whose first argument here is false.
                BuildersKt.N(ViewModelKt.getViewModelScope(scopeHolder2), null, null, new ConditionalDelayCoroutine(false, scopeHolder2, i, null), 3);
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 2:
                // Mode 2 needs no coroutine; it sets the flag synchronously before the dialog is
                // closed.
                scopeHolder2.setAfrEnabled(true);
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 3:
                BuildersKt.N(ViewModelKt.getViewModelScope(scopeHolder2), null, null, new StepwiseSuspendLambda((byte) 2, null, scopeHolder2), 3);
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 4:
                BuildersKt.N(ViewModelKt.getViewModelScope(scopeHolder2), null, null, new StepwiseSuspendLambda((byte) 1, null, scopeHolder2), 3);
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 5:
                BuildersKt.N(ViewModelKt.getViewModelScope(scopeHolder2), null, null, new StepwiseSuspendLambda((byte) 4, null, scopeHolder2), 3);
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 6:
                BuildersKt.N(ViewModelKt.getViewModelScope(scopeHolder2), null, null, new StepwiseSuspendLambda((byte) 0, null, scopeHolder2), 3);
                mutableState.setValue(Dialog.NONE);
                return unit;
            default:
                // The default covers mode 7 and every byte outside 0 to 6, including negative
                // ones, and passes step code 5.
                BuildersKt.N(ViewModelKt.getViewModelScope(scopeHolder2), null, null, new StepwiseSuspendLambda((byte) 5, null, scopeHolder2), 3);
                mutableState.setValue(Dialog.NONE);
                return unit;
        }
    }
}
