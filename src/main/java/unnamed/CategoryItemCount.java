/*
 * Immutable pair of a category id and its item count; equals, hashCode and toString all use both
 * fields, so instances act as value keys in sets and maps.
 */
package unnamed;

public final class CategoryItemCount {
    public final long categoryId;
    public final int itemCount;

    public CategoryItemCount(long j, int i) {
        this.categoryId = j;
        this.itemCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryItemCount)) {
            return false;
        }
        CategoryItemCount categoryItemCount = (CategoryItemCount) obj;
        if (this.categoryId != categoryItemCount.categoryId) {
            return false;
        }
        if (this.itemCount != categoryItemCount.itemCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(categoryId) + hash(itemCount), consistent with equals; for example,
        // (1, 2) gives 31 * 1 + 2 = 33.
        return Integer.hashCode(this.itemCount) + (Long.hashCode(this.categoryId) * 31);
    }

    @Override
    public final String toString() {
        long j = this.categoryId;
        return "CategoryItemCount(categoryId=" + j + ", itemCount=" + this.itemCount + ")";
    }
}
