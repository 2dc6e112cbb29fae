/*
 * Immutable pair of the flags onMpv and legacy, with value equality.
 */
package unnamed;

public final class PinLookup {
    public final boolean onMpv;
    public final boolean legacy;

    public PinLookup(
            boolean onMpv,
            boolean legacy) {
        this.onMpv = onMpv;
        this.legacy = legacy;
    }

    public final boolean getLegacy() {
        return this.legacy;
    }

    public final boolean getOnMpv() {
        return this.onMpv;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PinLookup) {
            PinLookup pinLookup = (PinLookup) obj;
            return this.onMpv == pinLookup.onMpv && this.legacy == pinLookup.legacy;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so both true gives 1231 +
        // 1231*31 = 39392.
        return Boolean.hashCode(this.legacy)
                + Boolean.hashCode(this.onMpv) * 31;
    }

    @Override
    public final String toString() {
        return "PinLookup(onMpv=" + this.onMpv + ", legacy=" + this.legacy + ")";
    }
}
