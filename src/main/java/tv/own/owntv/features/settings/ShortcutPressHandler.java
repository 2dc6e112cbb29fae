package tv.own.owntv.features.settings;

import tv.own.owntv.core.settings.RemoteShortcutAction;
import tv.own.owntv.core.settings.RemoteShortcutPress;

import unnamed.RemoteShortcutBinding;
import unnamed.id7;
import unnamed.x14;
import unnamed.x42;

public final class ShortcutPressHandler implements x42 {
    public final x14 dialogState;
    public final x14 shortcutState;

    public ShortcutPressHandler(x14 mutableState, x14 mutableState2) {
        this.shortcutState = mutableState;
        this.dialogState = mutableState2;
    }

    /**
     * The first argument is the key code and the second is the press type. The binding is stored
     * before the ACTION dialog opens, so that dialog starts with a binding already in place.
     */
    @Override
    public final Object l(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        RemoteShortcutPress remoteShortcutPress = (RemoteShortcutPress) obj2;
        // A newly captured key starts out bound to the home action.
        this.shortcutState.setValue(new RemoteShortcutBinding(intValue, remoteShortcutPress, RemoteShortcutAction.OPEN_HOME));
        this.dialogState.setValue(ChNavDialog.ACTION);
        return id7.a;
    }
}
