/*
 * Value object for a blurred backdrop: a list of frost levels, a luminance level and a root size
 * packed into one long. Equality, hashing and the string form cover all three, and the packed size
 * is compared and printed only through PackedSize helpers.
 */
package unnamed;

import java.util.List;

public final class BlurredBackdrop {

    public final List frostLevels;

    public final LuminanceLevel luminance;

    /**
     * Packed into a single long, so it is compared with PackedSize.isEqual and printed with
     * PackedSize.format rather than as a raw number.
     */
    public final long rootSizePx;

    public BlurredBackdrop(List frostLevels, LuminanceLevel luminance, long rootSizePx) {
        this.frostLevels = frostLevels;
        this.luminance = luminance;
        this.rootSizePx = rootSizePx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof BlurredBackdrop) {
            BlurredBackdrop another = (BlurredBackdrop) other;
            if (this.frostLevels.equals(another.frostLevels)) {
                // Luminance is compared by reference, not with equals.
                if (this.luminance != another.luminance) {
                    return false;
                } else {
                    if (PackedSize.isEqual(this.rootSizePx, another.rootSizePx)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is ((frostLevels hash * 31) + luminance hash) * 31 + Long.hashCode(rootSizePx).
        int result = this.frostLevels.hashCode() * 31;
        int combined = this.luminance.hashCode() + result;
        combined = Long.hashCode(this.rootSizePx) + combined * 31;
        return combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BlurredBackdrop(frostLevels=");
        sb.append(this.frostLevels);
        sb.append(", luminance=");
        sb.append(this.luminance);
        sb.append(", rootSizePx=");
        String size = PackedSize.format(this.rootSizePx);
        // Appends the formatted size and then the closing parenthesis.
        return MiscUtils.appendTwoStrings(sb, size, ")");
    }
}
