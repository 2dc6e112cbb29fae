/*
 * A no-argument callback that, when run, writes the held RemoteShortcutBinding into one Compose
 * state, sets a second state to true and switches a third to ChNavDialog.ACTION, then returns
 * Unit.
 */
package tv.own.owntv.features.settings;

import androidx.compose.runtime.MutableState;
import unnamed.RemoteShortcutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelNavSetup implements Function0 {

    public final RemoteShortcutBinding binding;

    public final MutableState bindingState;

    public final MutableState flagState;

    public final MutableState dialogState;

    public ChannelNavSetup(RemoteShortcutBinding binding, MutableState bindingState, MutableState flagState, MutableState dialogState) {
        this.binding = binding;
        this.bindingState = bindingState;
        this.flagState = flagState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        // Each call writes the same three values, so running the callback again leaves the states
        // as the first run set them.
        this.bindingState.setValue(this.binding);
        this.flagState.setValue(Boolean.TRUE);
        this.dialogState.setValue(ChNavDialog.ACTION);
        return Unit.INSTANCE;
    }
}
