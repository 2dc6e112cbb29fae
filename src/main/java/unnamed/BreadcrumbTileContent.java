/*
 * Compose content for one entry of an indexed tile list: it reads the ShellTile at the index from
 * items, formats a breadcrumb label from its parent title and title, and draws it with
 * SettingsComponents.drawTile at the shared spacing. Change flags decide whether the body runs or
 * the group is skipped.
 */
package unnamed;

import com.guidetv.app.direct.R;

import java.util.List;

import tv.own.owntv.features.shell.components.SettingsComponents;
import tv.own.owntv.features.shell.components.TileTone;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class BreadcrumbTileContent implements FourArgFunction {
    public final List items;
    public final float spacing;

    public BreadcrumbTileContent(List items, float spacing) {
        this.items = items;
        this.spacing = spacing;
    }

    @Override
    public final Object content(Object scope, Object index, Object composerArg, Object changedArg) {
        ComposeScope2 composeScope2 = (ComposeScope2) scope;
        int intValue = ((Number) index).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        int changed;
        // Mask 6 holds the scope's flags and mask 48 the index's; when they are unset the composer
        // is asked, with 4 or 32 meaning changed and 2 or 16 unchanged.
        if ((changedFlags & 6) == 0) {
            changed = (composer.changed(composeScope2) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            changed |= composer.changed(intValue) ? 32 : 16;
        }
        // 146 is both arguments unchanged (2 and 16) plus 128; shouldExecute gets whether the
        // masked flags differ from it.
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Object[] formatArgs = new Object[2];
            ShellTile tile = (ShellTile) this.items.get(intValue);
            // Paired with endGroup below so the composer's group stack stays balanced.
            composer.startGroup(1477692714);
            TileTone tone = tile.tone;
            OwnTVIcon icon = tile.icon;
            formatArgs[0] = tile.parentTitle;
            formatArgs[1] = tile.title;
            String label = StringResources.getString(R.string.settings_breadcrumb, formatArgs, composer);
            String badge = tile.badge;
            TileTone accentTone = tile.accentTone;
            boolean highlighted = tile.highlighted;
            ValueSupplier2 handler = tile.onClick;
            SettingsComponents.drawTile(tone, icon, label, null, badge, accentTone, highlighted, null, true, this.spacing, false, null, null, handler, composer, 805306368, 0, 14664);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
