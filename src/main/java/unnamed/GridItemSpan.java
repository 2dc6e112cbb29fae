/*
 * Wraps one long, packedValue, as a value type: equality compares only that long and hashCode uses
 * Long.hashCode, so equal spans always hash alike. Nothing here unpacks the bits.
 */
package unnamed;

public final class GridItemSpan {

    public final long packedValue;

    public GridItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    public final boolean equals(Object other) {
        return other instanceof GridItemSpan && this.packedValue == ((GridItemSpan) other).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return "GridItemSpan(packedValue=" + this.packedValue + ")";
    }
}
