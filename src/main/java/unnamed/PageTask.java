/*
 * Immutable key for one page load of a category, made of the category id string, the page number,
 * an optional database id and a sort base, compared field by field. catId must be non-null, while
 * catDbId may be null, in which case it hashes as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PageTask {
    public final int sortBase;
    public final Long catDbId;
    public final int page;
    public final String catId;

    public PageTask(String catId, int page, Long catDbId, int sortBase) {
        this.catId = catId;
        this.page = page;
        this.catDbId = catDbId;
        this.sortBase = sortBase;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PageTask)) return false;
        PageTask other = (PageTask) object;
        if (!this.catId.equals(other.catId)) return false;
        if (this.page != other.page) return false;
        if (!Intrinsics.areEqual(this.catDbId, other.catDbId)) return false;
        return this.sortBase == other.sortBase;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over catId, page, catDbId and sortBase, in that order.
        int hash = (Integer.hashCode(this.page) + this.catId.hashCode() * 31) * 31;
        Long l = this.catDbId;
        return ((hash + (l == null ? 0 : l.hashCode())) * 31) + Integer.hashCode(this.sortBase);
    }

    @Override
    public final String toString() {
        return "PageTask(catId=" + this.catId + ", page=" + this.page + ", catDbId=" + this.catDbId + ", sortBase=" + this.sortBase + ")";
    }
}
