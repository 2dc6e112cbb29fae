/*
 * Value wrapper for a packed long unit code, compared and hashed by that long alone.
 */
package unnamed;

public final class TextSizeUnit {
    public final long packedValue;

    public static final boolean rawEquals(long j, long j2) {
        return j == j2;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof TextSizeUnit) && this.packedValue == ((TextSizeUnit) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public TextSizeUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final String toString() {
        long j = this.packedValue;
        // Only three exact values have names: 0 is Unspecified, 1 << 32 is Sp and 2 << 32 is Em.
        // Any other value, such as (1 << 32) | 5, prints Invalid.
        return rawEquals(j, 0L) ? "Unspecified" : rawEquals(j, 4294967296L) ? "Sp" : rawEquals(j, 8589934592L) ? "Em" : "Invalid";
    }
}
