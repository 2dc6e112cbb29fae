/*
 * An immutable row that pairs a string key and a numeric item id with an original name, a display
 * name and hidden and renamed flags. equals, hashCode and toString are all based on these six
 * values.
 */
package unnamed;

public final class CustomizeItemRow {
    public final String key;
    public final long itemId;
    public final String originalName;
    public final String displayName;
    public final boolean hidden;
    public final boolean renamed;

    public CustomizeItemRow(String key, long itemId, String originalName, String displayName, boolean hidden, boolean renamed) {
        // getClass() throws NullPointerException at once if either name is null. key is not
        // checked here, but equals and hashCode both dereference it.
        originalName.getClass();
        displayName.getClass();
        this.key = key;
        this.itemId = itemId;
        this.originalName = originalName;
        this.displayName = displayName;
        this.hidden = hidden;
        this.renamed = renamed;
    }

    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        // All six fields must match. The two names are compared with the null-tolerant areEqual.
        if(!(obj instanceof CustomizeItemRow) || !this.key.equals(((CustomizeItemRow)obj).key) || this.itemId != ((CustomizeItemRow)obj).itemId || !kotlin.jvm.internal.Intrinsics.areEqual(this.originalName, ((CustomizeItemRow)obj).originalName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, ((CustomizeItemRow)obj).displayName) || this.hidden != ((CustomizeItemRow)obj).hidden || this.renamed != ((CustomizeItemRow)obj).renamed) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from key.hashCode() * 31 and passes the running value through helpers for itemId,
        // originalName, displayName and hidden, each with multiplier 31. It then adds
        // Boolean.hashCode(renamed) last.
        return Boolean.hashCode(this.renamed) + MiscUtils.hashBoolean(MiscUtils.hashString(this.displayName, MiscUtils.hashString(this.originalName, ComposeText.hashLong(this.itemId, this.key.hashCode() * 0x1F, 0x1F), 0x1F), 0x1F), 0x1F, this.hidden);
    }

    @Override
    public final String toString() {
        return new StringBuilder("CustomizeItemRow(key=").append(this.key).append(", itemId=").append(this.itemId).append(", originalName=").append(this.originalName).append(", displayName=").append(this.displayName).append(", hidden=").append(this.hidden).append(", renamed=").append(this.renamed).append(")").toString();
    }
}
