/*
 * Value type for one live-rail entry: a filter key plus an optional title, icon and provider name,
 * compared field by field.
 */
package unnamed;

import tv.own.owntv.ui.components.OwnTVIcon;

public final class LiveRailItem {
    public final ContentFilter key;
    public final String title;
    public final OwnTVIcon icon;
    public final String providerName;

    /**
     * Bits 2, 4 and 8 of defaultsMask null out title, icon and providerName whatever values were
     * passed; bit 1 is never read, so key is always kept. Example: mask 6 nulls title and icon and
     * keeps providerName.
     */
    public LiveRailItem(ContentFilter key, String title, OwnTVIcon icon, String providerName, int defaultsMask) {
        String resolvedTitle = (defaultsMask & 2) != 0 ? null : title;
        OwnTVIcon resolvedIcon = (defaultsMask & 4) != 0 ? null : icon;
        String resolvedProvider = (defaultsMask & 8) != 0 ? null : providerName;
        this.key = key;
        this.title = resolvedTitle;
        this.icon = resolvedIcon;
        this.providerName = resolvedProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LiveRailItem) {
                LiveRailItem other = (LiveRailItem) obj;
                // key must be non-null here and in hashCode, since both call methods on it. icon
                // is compared by reference; the other nullable fields use null-aware equality.
                if (this.key.equals(other.key) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title) && this.icon == other.icon && kotlin.jvm.internal.Intrinsics.areEqual(this.providerName, other.providerName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields in declaration order with a multiplier of 31, and a null field
        // contributes 0, so the hash agrees with equals.
        int hash = this.key.hashCode() * 31;
        String title = this.title;
        int hash1 = (hash + (title == null ? 0 : title.hashCode())) * 31;
        OwnTVIcon icon = this.icon;
        int hash2 = (hash1 + (icon == null ? 0 : icon.hashCode())) * 31;
        String providerName = this.providerName;
        return hash2 + (providerName != null ? providerName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LiveRailItem(key=" + this.key + ", title=" + this.title + ", icon=" + this.icon + ", providerName=" + this.providerName + ")";
    }
}
