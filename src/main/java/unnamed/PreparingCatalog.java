/*
 * Catalog state while preparing, carrying processed and total counts as a value type.
 */
package unnamed;

public final class PreparingCatalog implements CatalogState {
    public final int processed;
    public final int total;

    public PreparingCatalog(int processed, int total) {
        this.processed = processed;
        this.total = total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparingCatalog)) {
            return false;
        }
        PreparingCatalog preparingCatalog = (PreparingCatalog) obj;
        return this.processed == preparingCatalog.processed && this.total == preparingCatalog.total;
    }

    @Override
    public final int hashCode() {
        // Processed 3 and total 10 hash to 10 + 3 * 31 = 103, consistent with the field-by-field
        // equals.
        return Integer.hashCode(this.total) + (Integer.hashCode(this.processed) * 31);
    }

    @Override
    public final String toString() {
        return "PreparingCatalog(processed=" + this.processed + ", total=" + this.total + ")";
    }
}
