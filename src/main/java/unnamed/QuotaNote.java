/*
 * Value object holding a remaining count and a reset string, with equality, hashing and a readable
 * form built from both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class QuotaNote {
    public final String reset;
    public final int remaining;

    public QuotaNote(final int remaining, final String reset) {
        this.remaining = remaining;
        this.reset = reset;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof QuotaNote)) return false;
        final QuotaNote that = (QuotaNote) other;
        if (this.remaining != that.remaining) return false;
        // Intrinsics.areEqual treats two null reset values as equal.
        if (!Intrinsics.areEqual(this.reset, that.reset)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null reset adds 0. For example, remaining 3 with a null reset hashes to 93.
        return ((Integer.hashCode(remaining)) * 31) + (reset == null ? 0 : reset.hashCode());
    }

    @Override
    public String toString() {
        return "QuotaNote(remaining=" + remaining + ", reset=" + reset + ")";
    }
}
