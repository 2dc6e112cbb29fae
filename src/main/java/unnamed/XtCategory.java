/*
 * Category with an id and a name. Two categories are equal when both strings match, and hashing
 * and text form use the same two fields.
 */
package unnamed;

public final class XtCategory {
    public final String categoryId;
    public final String categoryName;

    public XtCategory(final String categoryId, final String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    public final String getCategoryId() {
        return categoryId;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof XtCategory) {
                final XtCategory ys = (XtCategory) o;
                // Both fields are dereferenced, so a null id or name throws NullPointerException
                // in equals and in hashCode.
                if (categoryId.equals(ys.categoryId))
                    return categoryName.equals(ys.categoryName);
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, id "a" and name "b" hash to 97*31+98 = 3105.
        return categoryId.hashCode() * 31 + categoryName.hashCode();
    }

    @Override
    public final String toString() {
        return "XtCategory(id=" + categoryId + ", name=" + categoryName + ")";
    }
}
