/*
 * Receives a captured remote key as a key code and press kind, and stores it as a new binding in
 * the shortcut state. It then opens the ChNavDialog.ACTION dialog so that an action can be chosen.
 * SettingsDialogHandler variant 0 later turns that choice into the saved binding and clears this
 * state.
 */
package tv.own.owntv.features.settings;

import androidx.compose.runtime.MutableState;
import tv.own.owntv.core.settings.RemoteShortcutAction;
import tv.own.owntv.core.settings.RemoteShortcutPress;

import unnamed.RemoteShortcutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShortcutPressHandler implements Function2 {
    public final MutableState dialogState;
    public final MutableState shortcutState;

    public ShortcutPressHandler(MutableState mutableState, MutableState mutableState2) {
        this.shortcutState = mutableState;
        this.dialogState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments arrive boxed, an Integer key code first and then the RemoteShortcutPress;
        // other types fail the casts.
        int intValue = ((Integer) obj).intValue();
        RemoteShortcutPress remoteShortcutPress = (RemoteShortcutPress) obj2;
        // A newly captured key starts out bound to the home action.
        this.shortcutState.setValue(new RemoteShortcutBinding(intValue, remoteShortcutPress, RemoteShortcutAction.OPEN_HOME));
        this.dialogState.setValue(ChNavDialog.ACTION);
        return Unit.INSTANCE;
    }
}
