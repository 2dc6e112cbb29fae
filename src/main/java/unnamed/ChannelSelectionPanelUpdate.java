package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import tv.own.owntv.features.shell.components.SettingsComponents3;

/** Recomposes SettingsComponents3.ChannelSelectionPanel with the arguments it was called with. */
public final class ChannelSelectionPanelUpdate implements Function2 {
    public final String title;
    public final List items;
    public final ChannelSelection selection;
    public final Function1 onSelect;
    public final Function1 onToggle;
    public final Function0 onDismiss;
    public final int changed;

    public ChannelSelectionPanelUpdate(String title, List items, ChannelSelection selection, Function1 onSelect, Function1 onToggle,
            Function0 onDismiss, int changed) {
        this.title = title;
        this.items = items;
        this.selection = selection;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsComponents3.ChannelSelectionPanel(title, items, selection, onSelect, onToggle, onDismiss, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
