/*
 * Wraps an optional number of seconds as a value whose equality, hash and text depend only on
 * secs, with null allowed.
 */
package unnamed;

public final class OverrideSeconds {

    public final Integer secs;

    public OverrideSeconds(Integer num) {
        this.secs = num;
    }

    public final Integer getSecs() {
        return this.secs;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof OverrideSeconds) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.secs, ((OverrideSeconds) obj).secs);
        }
        return false;
    }

    @Override
    public int hashCode() {
        Integer num = this.secs;
        // A null secs hashes to 0 and prints as Override(secs=null); two null values are equal.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public String toString() {
        return "Override(secs=" + this.secs + ")";
    }
}
