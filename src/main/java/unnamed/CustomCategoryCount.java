/*
 * Immutable value pairing a context key with an integer count; equality, hashing and text form all
 * derive from exactly those two fields.
 */
package unnamed;

public final class CustomCategoryCount {
    public final int count;
    public final String contextKey;

    public CustomCategoryCount(String contextKey, int count) {
        // Rejects a null key up front with NullPointerException, so equals and hashCode can later
        // use the key without checking it.
        contextKey.getClass();
        this.contextKey = contextKey;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomCategoryCount)) {
            return false;
        }
        CustomCategoryCount customCategoryCount = (CustomCategoryCount) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contextKey, customCategoryCount.contextKey)) {
            return false;
        }
        if (this.count != customCategoryCount.count) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Multiplies the key hash by 31 and adds the count's hash, so equal objects always hash
        // equally.
        return Integer.hashCode(this.count) + (this.contextKey.hashCode() * 31);
    }

    public final String toString() {
        return "CustomCategoryCount(contextKey=" + this.contextKey + ", count=" + this.count + ")";
    }
}
