/*
 * Immutable descriptor for a rail category: a name plus an optional icon, an optional label
 * resource, a genre-dot flag and an optional provider name. The constructor's defaults bitmask
 * swaps chosen arguments for defaults before anything is stored, and equals, hashCode and toString
 * all cover the same five fields.
 */
package unnamed;

import tv.own.owntv.ui.components.OwnTVIcon;

public final class RailCategory {
    public final String fullName;
    public final OwnTVIcon icon;
    public final Integer labelRes;
    public final boolean showGenreDot;
    public final String providerName;

    public final String getFullName() {
        return this.fullName;
    }

    public final Integer getLabelRes() {
        return this.labelRes;
    }

    /**
     * Each set bit in defaults discards one argument: 2 nulls icon, 4 nulls labelRes, 8 forces
     * showGenreDot to true, 16 nulls providerName, and fullName is always kept. For defaults = 10
     * (2 | 8), icon becomes null and showGenreDot true, while labelRes and providerName keep the
     * passed values.
     */
    public RailCategory(String fullName, OwnTVIcon icon, Integer labelRes, boolean showGenreDot, String providerName, int defaults) {
        OwnTVIcon resolvedIcon = (defaults & 2) != 0 ? null : icon;
        Integer resolvedLabelRes = (defaults & 4) != 0 ? null : labelRes;
        boolean resolvedShowGenreDot = (defaults & 8) != 0 ? true : showGenreDot;
        String resolvedProviderName = (defaults & 16) != 0 ? null : providerName;
        this.fullName = fullName;
        this.icon = resolvedIcon;
        this.labelRes = resolvedLabelRes;
        this.showGenreDot = resolvedShowGenreDot;
        this.providerName = resolvedProviderName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RailCategory)) {
            return false;
        }
        RailCategory railCategory = (RailCategory) obj;
        // icon is compared by reference with ==, while the name, label and provider use
        // null-tolerant equality.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.fullName, railCategory.fullName) && this.icon == railCategory.icon && kotlin.jvm.internal.Intrinsics.areEqual(this.labelRes, railCategory.labelRes) && this.showGenreDot == railCategory.showGenreDot && kotlin.jvm.internal.Intrinsics.areEqual(this.providerName, railCategory.providerName);
    }

    @Override
    public final int hashCode() {
        // fullName is hashed directly and must be non-null; each nullable field adds 0 when null.
        int nameHash = this.fullName.hashCode() * 31;
        OwnTVIcon ownTVIcon = this.icon;
        int iconHash = (nameHash + (ownTVIcon == null ? 0 : ownTVIcon.hashCode())) * 31;
        Integer label = this.labelRes;
        int hash = DataClassFormat.hash((iconHash + (label == null ? 0 : label.hashCode())) * 31, 31, this.showGenreDot);
        String provider = this.providerName;
        return hash + (provider != null ? provider.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RailCategory(fullName=");
        sb.append(this.fullName);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", labelRes=");
        sb.append(this.labelRes);
        sb.append(", showGenreDot=");
        sb.append(this.showGenreDot);
        sb.append(", providerName=");
        // providerName and the closing parenthesis are handed to DataClassFormat.finish, which
        // returns the finished text.
        return DataClassFormat.finish(sb, this.providerName, ")");
    }
}
