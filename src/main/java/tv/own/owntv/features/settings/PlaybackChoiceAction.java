/*
 * A no-argument callback whose kind byte picks one of six actions. Kinds 0 to 4 store a
 * FocusRequester into primaryState and open a dialog by writing a ChNavDialog or RecordingDialog
 * value into secondaryState. Kind 5, set by the second constructor, reads the current int from a
 * MutableIntState, starts a ConditionalDelayCoroutine with it in the ScopeHolder2's view-model
 * scope, and closes the dialog by writing Dialog.NONE. The two state fields swap roles between the
 * constructors, so each branch depends on the constructor that set its kind.
 */
package tv.own.owntv.features.settings;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableState;
import unnamed.ConditionalDelayCoroutine;
import unnamed.ScopeHolder2;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackChoiceAction implements Function0 {

    public final byte kind;

    public final Object target;

    public final MutableState primaryState;

    public final MutableState secondaryState;

    /**
     * Only kinds 0 to 4 fit this constructor: the default branch casts target to ScopeHolder2 and
     * secondaryState to MutableIntState, and a FocusRequester target throws ClassCastException
     * there.
     */
    public PlaybackChoiceAction(FocusRequester focus, MutableState primaryState, MutableState secondaryState, byte kind) {
        this.kind = kind;
        this.target = focus;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.primaryState.setValue((FocusRequester) this.target);
                this.secondaryState.setValue(ChNavDialog.ENABLED);
                return unit;
            case 1:
                this.primaryState.setValue((FocusRequester) this.target);
                this.secondaryState.setValue(ChNavDialog.UP_SKIP);
                return unit;
            case 2:
                this.primaryState.setValue((FocusRequester) this.target);
                this.secondaryState.setValue(ChNavDialog.DOWN_SKIP);
                return unit;
            case 3:
                this.primaryState.setValue((FocusRequester) this.target);
                this.secondaryState.setValue(RecordingDialog.PRE_ROLL);
                return unit;
            case 4:
                this.primaryState.setValue((FocusRequester) this.target);
                this.secondaryState.setValue(RecordingDialog.POST_ROLL);
                return unit;
            default:
                ScopeHolder2 scopeHolder2 = (ScopeHolder2) this.target;
                // The int is read before launching, so the coroutine gets the value selected at
                // the moment of the call, not one written later.
                int selected = ((MutableIntState) this.secondaryState).getIntValue();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(scopeHolder2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConditionalDelayCoroutine(true, scopeHolder2, selected, null));
                // Dialog.NONE is written as soon as launch returns, without waiting for the
                // coroutine, because CoroutineStart.DEFAULT only schedules it.
                this.primaryState.setValue(Dialog.NONE);
                return unit;
        }
    }

    /**
     * Here primaryState is the dialog state and secondaryState is the MutableIntState, the reverse
     * of the roles the first constructor gives them.
     */
    public PlaybackChoiceAction(ScopeHolder2 scopeHolder2, MutableIntState intState, MutableState dialogState) {
        this.kind = (byte) 5;
        this.target = scopeHolder2;
        this.secondaryState = intState;
        this.primaryState = dialogState;
    }
}
