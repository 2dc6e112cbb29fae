package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The content of SettingsComponents3.SettingsTogglesDialog's card: the six toggles and Done
 * (SettingsDialogBodies.Toggles).
 */
public final class SettingsTogglesContent implements Function3 {
    public final fd4 colors;
    public final boolean[] toggles;
    public final FocusRequester focusRequester;
    public final Function0[] actions;
    public final Function0 onDismiss;

    public SettingsTogglesContent(fd4 colors, boolean toggle1, FocusRequester focusRequester, Function0 onToggle1, boolean toggle2,
            Function0 onToggle2, boolean toggle3, Function0 onToggle3, boolean toggle4, Function0 onToggle4, boolean toggle5,
            Function0 onToggle5, boolean toggle6, Function0 onToggle6, Function0 onDismiss) {
        this.colors = colors;
        this.toggles = new boolean[]{toggle1, toggle2, toggle3, toggle4, toggle5, toggle6};
        this.focusRequester = focusRequester;
        this.actions = new Function0[]{onToggle1, onToggle2, onToggle3, onToggle4, onToggle5, onToggle6};
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (((Integer) changedArg & 0x11) != 16 || !composer.getSkipping()) {
            SettingsDialogBodies.Toggles((ColumnScope) scope, colors, toggles, focusRequester, actions, onDismiss, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
