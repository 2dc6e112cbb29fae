/*
 * Compose content lambda that draws one of three icon items. Each constructor records its variant
 * in kind, and the constructors are told apart only by argument order. invoke later forwards the
 * stored label, icon, target, extra, enabled flag, size and style to renderIcon,
 * ShellFlowCombiner.render or MoreMenu.show.
 */
package unnamed;

import tv.own.owntv.features.more.MoreMenu;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class IconAction implements Function2 {
    public final byte kind;
    public final String label;
    public final OwnTVIcon icon;
    /**
     * A Callback for kinds 0 and 1 and a String for kind 2; extra likewise holds a Modifier3 or a
     * String. invoke casts by kind, so these values must match the constructor that was used.
     */
    public final Object target;
    public final Object extra;
    public final boolean enabled;
    /**
     * Narrowed from int arguments: size keeps the low 16 bits and style the low 8, so larger
     * values wrap.
     */
    public final short size;
    public final byte style;

    public IconAction(String str, OwnTVIcon icon, Callback callback, Modifier3 modifier3, boolean z, int i, int i2) {
        this.kind = (byte) 0;
        this.label = str;
        this.icon = icon;
        this.target = callback;
        this.extra = modifier3;
        this.enabled = z;
        this.size = (short) i;
        this.style = (byte) i2;
    }

    public IconAction(OwnTVIcon icon, String str, String str2, String str3, boolean z, int i, int i2) {
        this.kind = (byte) 2;
        this.icon = icon;
        this.label = str;
        this.target = str2;
        this.extra = str3;
        this.enabled = z;
        this.size = (short) i;
        this.style = (byte) i2;
    }

    public IconAction(String str, Callback callback, OwnTVIcon icon, Modifier3 modifier3, boolean z, int i, int i2) {
        this.kind = (byte) 1;
        this.label = str;
        this.target = callback;
        this.icon = icon;
        this.extra = modifier3;
        this.enabled = z;
        this.size = (short) i;
        this.style = (byte) i2;
    }

    /**
     * obj is the Composer, and obj2 is an Integer that is only null-checked. The stored size has
     * its lowest bit set before it goes through updateChangedFlags. Any kind other than 0 or 1
     * takes the menu path.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags = ContextChecks.updateChangedFlags(this.size | 1);
                FlowUtils.renderIcon(iUpdateChangedFlags, this.style, (Callback) this.target, (Composer) obj, (Modifier3) this.extra, this.label, this.icon, this.enabled);
                break;
            case 1:
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = ContextChecks.updateChangedFlags(this.size | 1);
                ShellFlowCombiner.render(iUpdateChangedFlags2, this.style, (Callback) this.target, (Composer) obj, (Modifier3) this.extra, this.label, this.icon, this.enabled);
                break;
            default:
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags3 = ContextChecks.updateChangedFlags(this.size | 1);
                MoreMenu.show(this.icon, this.label, (String) this.target, (String) this.extra, this.enabled, (Composer) obj, iUpdateChangedFlags3, this.style);
                break;
        }
        return Unit.INSTANCE;
    }
}
