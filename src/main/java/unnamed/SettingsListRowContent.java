/*
 * Holds every argument for one SettingsRows.settingsRow call and replays that call when invoked as
 * a two-argument composable whose first argument is the composer.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import tv.own.owntv.features.settings.SettingsRows;

public final class SettingsListRowContent implements x42 {

    public final String title;
    public final List items;
    public final String subtitle;
    public final Action onDismiss;
    public final Callback onItemClick;
    public final boolean enabled;
    public final Map extras;
    public final Map styles;
    public final String tag;
    public final Map attributes;
    public final FlowCollectorRef theme;
    public final int flags;
    public final byte mask;
    public final short kind;

    /**
     * i2 and i3 are narrowed to byte and short, so only their low 8 and 16 bits survive.
     */
    public SettingsListRowContent(String title, List items, String subtitle, Action onDismiss, Callback onItemClick, boolean enabled, Map extras, Map styles, String tag, Map attributes, FlowCollectorRef theme, int i1, int i2, int i3) {
        this.title = title;
        this.items = items;
        this.subtitle = subtitle;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.enabled = enabled;
        this.extras = extras;
        this.styles = styles;
        this.tag = tag;
        this.attributes = attributes;
        this.theme = theme;
        this.flags = i1;
        this.mask = (byte) i2;
        this.kind = (short) i3;
    }

    @Override
    public final Object l(Object composer, Object o) {
        r52 composer2 = (r52) composer;
        // flags is ORed with 1 before Bits.remapChangedFlags, while mask is remapped as stored and
        // kind is passed unchanged. The second argument of l is ignored and id7.a is returned.
        int updates = Bits.remapChangedFlags(this.flags | 1);
        int maskUpdates = Bits.remapChangedFlags(this.mask);
        SettingsRows.settingsRow(this.title, this.items, this.subtitle, this.onDismiss, this.onItemClick, this.enabled, this.extras, this.styles, this.tag, this.attributes, this.theme, composer2, updates, maskUpdates, this.kind);
        return id7.a;
    }
}
