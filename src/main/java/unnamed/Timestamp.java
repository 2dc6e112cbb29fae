/*
 * Wraps a millisecond timestamp taken from a TimestampHolder. toBuilder turns it back into a
 * holder, and equality and hashing depend only on that value.
 */
package unnamed;

import androidx.media3.common.util.Util;

public class Timestamp {

    public final long timestampMillis;

    static {
        // Class initialization builds one instance that is thrown away and calls
        // intToStringMaxRadix for 0 through 7, discarding each result.
        new Timestamp(new TimestampHolder());
        for (int i = 0; i <= 7; i++) {
            Util.intToStringMaxRadix(i);
        }
    }

    public Timestamp(final TimestampHolder holder) {
        this.timestampMillis = holder.timestamp;
    }

    public final TimestampHolder toBuilder() {
        // The holder is created with 0 and is then given this timestamp.
        final TimestampHolder builder = new TimestampHolder(0);
        builder.timestamp = this.timestampMillis;
        return builder;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Timestamp)) return false;

        final Timestamp that = (Timestamp) other;
        return timestampMillis == that.timestampMillis;
    }

    @Override
    public final int hashCode() {
        final long x = timestampMillis;
        // Folds the high 32 bits onto the low 32 bits, then multiplies by 923521, which is 31 to
        // the fourth power. For example, a timestamp of 1 hashes to 923521.
        final int hash = (int)(x ^ x >>> 32);
        return hash * 923521;
    }
}
