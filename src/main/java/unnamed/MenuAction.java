/*
 * Immutable menu entry holding a key, label, optional icon, destructive flag, group and click
 * callback, with value-based equals, hashCode and toString over all six fields. The constructor
 * derives three of them from a bit mask.
 */
package unnamed;

import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.jvm.functions.Function0;

public final class MenuAction {
    public final String key;
    public final String label;
    public final OwnTVIcon icon;
    public final boolean destructive;
    public final int group;
    /**
     * Must be non-null, because hashCode calls onClick.hashCode() directly.
     */
    public final Function0 onClick;

    /**
     * Bit 4 of mask drops the icon and bit 16 zeroes group; destructive comes only from bit 8 and
     * is true unless that bit is set. For example, mask 20 gives a null icon, group 0 and
     * destructive true, while mask 8 keeps icon and group but makes destructive false.
     */
    public MenuAction(String key, String label, OwnTVIcon ownTVIcon, int group, Function0 valueSupplier2, int mask) {
        ownTVIcon = (mask & 4) != 0 ? null : ownTVIcon;
        boolean destructive = (mask & 8) == 0;
        group = (mask & 16) != 0 ? 0 : group;
        this.key = key;
        this.label = label;
        this.icon = ownTVIcon;
        this.destructive = destructive;
        this.group = group;
        this.onClick = valueSupplier2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuAction)) {
            return false;
        }
        MenuAction menuAction = (MenuAction) obj;
        // key is compared with equals, so it must be non-null; icon is compared by reference.
        if (this.key.equals(menuAction.key) && kotlin.jvm.internal.Intrinsics.areEqual(this.label, menuAction.label) && this.icon == menuAction.icon && this.destructive == menuAction.destructive && this.group == menuAction.group && kotlin.jvm.internal.Intrinsics.areEqual(this.onClick, menuAction.onClick)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // A null label adds 0; key.hashCode() again needs a non-null key.
        int d = ((this.label == null ? 0 : this.label.hashCode()) + this.key.hashCode() * 31) * 31;
        OwnTVIcon ownTVIcon = this.icon;
        return this.onClick.hashCode() + DataClassFormat.hash(this.group, DataClassFormat.hash((d + (ownTVIcon == null ? 0 : ownTVIcon.hashCode())) * 31, 31, this.destructive), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MenuAction(key=");
        sb.append(this.key);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", destructive=");
        sb.append(this.destructive);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(", onClick=");
        sb.append(this.onClick);
        sb.append(")");
        return sb.toString();
    }
}
