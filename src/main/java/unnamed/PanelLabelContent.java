package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A labelled panel's content (CustomizeUi.LabelledPanel): CustomizeScreens.panelLabel. The first
 * commit names it SetupOptionsContent kind 2, a merged class of many setup contents that does not
 * compile yet.
 */
public final class PanelLabelContent implements Function3 {
    public final boolean selected;
    public final fd4 colors;
    public final String label;

    public PanelLabelContent(boolean selected, fd4 colors, String label) {
        this.selected = selected;
        this.colors = colors;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 0x11) == 0x10 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            CustomizeScreens.panelLabel((BoxScope) scope, selected, colors, label, c, 0);
        }
        return Unit.INSTANCE;
    }
}
