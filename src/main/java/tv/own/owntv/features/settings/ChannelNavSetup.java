package tv.own.owntv.features.settings;

import unnamed.RemoteShortcutBinding;
import unnamed.h42;
import unnamed.id7;
import unnamed.x14;

/**
 * Stores binding in bindingState, sets flagState to true and opens ChNavDialog.ACTION.
 */
public final class ChannelNavSetup implements h42 {

    public final RemoteShortcutBinding binding;

    public final x14 bindingState;

    public final x14 flagState;

    public final x14 dialogState;

    public ChannelNavSetup(RemoteShortcutBinding binding, x14 bindingState, x14 flagState, x14 dialogState) {
        this.binding = binding;
        this.bindingState = bindingState;
        this.flagState = flagState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object a() {
        this.bindingState.setValue(this.binding);
        this.flagState.setValue(Boolean.TRUE);
        // The dialog changes last, so binding and flag already hold their new values when it does.
        this.dialogState.setValue(ChNavDialog.ACTION);
        return id7.a;
    }
}
