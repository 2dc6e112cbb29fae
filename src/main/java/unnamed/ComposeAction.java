/*
 * Adapts one of three composable item calls to the two-argument x42 interface. kind is fixed by
 * whichever constructor ran and picks an action button, an icon tile or a sort-mode item. l()
 * passes that call the stored label, click handler, modifier, option enum and defaults byte,
 * together with the composer taken from its first argument. The second argument is ignored, and
 * l() always returns id7.a.
 */
package unnamed;

import tv.own.owntv.core.settings.SettingsRepository$SortMode;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class ComposeAction implements x42 {
    public final byte kind;
    public final String label;
    public final h42 onClick;
    public final gt3 modifier;
    public final Enum option;
    public final byte defaults;

    /**
     * changed is not stored; defaults is narrowed to a byte, which keeps only its low eight bits,
     * and is passed on unchanged.
     */
    public ComposeAction(String label, OwnTVIcon icon, h42 onClick, gt3 modifier, int changed, int defaults) {
        this.kind = (byte) 0;
        this.label = label;
        // option holds the icon for kinds 0 and 1 and the sort mode for kind 2, and l() casts it
        // back to match.
        this.option = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.defaults = (byte) defaults;
    }

    public ComposeAction(OwnTVIcon icon, String label, gt3 modifier, h42 onClick, int changed, int defaults) {
        this.kind = (byte) 1;
        this.option = icon;
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.defaults = (byte) defaults;
    }

    public ComposeAction(SettingsRepository$SortMode mode, h42 onClick, gt3 modifier, String label, int changed, int defaults) {
        this.kind = (byte) 2;
        this.option = mode;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object l(Object arg1, Object arg2) {
        id7 unit = id7.a;
        byte b = this.kind;
        Enum value = this.option;
        switch (b) {
            case 0:
                ActionButtonsKt.ActionButton(vq2.j0(49), this.defaults, this.onClick, (r52) arg1, this.modifier, this.label, (OwnTVIcon) value);
                break;
            case 1:
                ShellFlowCombiner.iconTile(vq2.j0(7), this.defaults, this.onClick, (r52) arg1, this.modifier, this.label, (OwnTVIcon) value);
                break;
            default:
                // The sort-mode item takes its arguments in a different order: the composer comes
                // before vq2.j0(1), and defaults comes last.
                DelayUtils.showSortModeItem((SettingsRepository$SortMode) value, this.onClick, this.modifier, this.label, (r52) arg1, vq2.j0(1), this.defaults);
                break;
        }
        return unit;
    }
}
