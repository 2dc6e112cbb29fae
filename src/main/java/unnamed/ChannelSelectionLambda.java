package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The content of SettingsComponents3.ChannelSelectionPanel's dialog (kind 1): the title, the items
 * and Done (SettingsDialogBodies.ChannelSelection).
 */
public final class ChannelSelectionLambda implements Function3 {
    public final fd4 colors;
    public final String title;
    public final Function1 onSelect;
    public final FocusRequester focusRequester;
    public final List items;
    public final ChannelSelection selection;
    public final Function1 onToggle;
    public final Function0 onDismiss;
    public final byte kind;

    public ChannelSelectionLambda(fd4 colors, String title, Function1 onSelect, FocusRequester focusRequester, List items,
            ChannelSelection selection, Function1 onToggle, Function0 onDismiss, byte kind) {
        this.colors = colors;
        this.title = title;
        this.onSelect = onSelect;
        this.focusRequester = focusRequester;
        this.items = items;
        this.selection = selection;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (((Integer) changedArg & 0x11) != 16 || !composer.getSkipping()) {
            SettingsDialogBodies.ChannelSelection((ColumnScope) scope, colors, title, onSelect, focusRequester, items, selection,
                    onToggle, onDismiss, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
