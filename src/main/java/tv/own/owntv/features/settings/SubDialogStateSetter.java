package tv.own.owntv.features.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 18 of SettingsUpdateHandler (its second constructor), copied with its text unchanged into a
 * class of its own: the rest of SettingsUpdateHandler does not compile yet. The subtitle appearance
 * dialog opens a sub-dialog with it: the SubDialog goes into both states (the one that shows the
 * sub-dialog, and the one that remembers the row to focus again).
 */
public final class SubDialogStateSetter implements Function1 {

    public final MutableState dialogState;

    public final Object target;

    public SubDialogStateSetter(MutableState dialogState, MutableState otherState) {
        this.dialogState = dialogState;
        this.target = otherState;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a SubDialog here. The same value goes into dialogState first and
        // then into the x14 held in target.
        this.dialogState.setValue((SubDialog) obj);
        ((MutableState) this.target).setValue((SubDialog) obj);
        return Unit.INSTANCE;
    }
}
