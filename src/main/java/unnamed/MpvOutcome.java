/*
 * Value object for an open attempt's result: a success flag and an optional error message, with
 * value-based equals, hashCode and toString.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class MpvOutcome {
    public final boolean opened;
    public final String error;

    public MpvOutcome(boolean z, String str) {
        this.opened = z;
        this.error = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MpvOutcome)) {
            return false;
        }
        MpvOutcome mpvOutcome = (MpvOutcome) obj;
        // The error strings are compared in a null-safe way, so two null errors count as equal.
        return this.opened == mpvOutcome.opened && Intrinsics.areEqual(this.error, mpvOutcome.error);
    }

    @Override
    public final int hashCode() {
        // For example, (true, null) hashes to 1231 * 31 + 0 = 38161, because a null error adds 0.
        int hashCode = Boolean.hashCode(this.opened) * 31;
        String str = this.error;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "MpvOutcome(opened=" + this.opened + ", error=" + this.error + ")";
    }
}
