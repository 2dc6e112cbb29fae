/*
 * Gives image requests one fixed size: size returns coil3's Size.ORIGINAL at once without
 * suspending, and equals, hashCode and toString all derive from that value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Always resolves to coil3.size.Size.ORIGINAL, so all instances behave the same.
 */
public final class RealSizeResolver implements coil3.size.SizeResolver {
    @Override
    public final boolean equals(Object o) {
        if(this != o) {
            if(o instanceof RealSizeResolver) {
                // Compares ORIGINAL with itself, so any two instances are equal.
                return coil3.size.Size.ORIGINAL.equals(coil3.size.Size.ORIGINAL);
            }

            return false;
        }

        return true;
    }

    @Override
    public final Object size(Continuation continuation) {
        return coil3.size.Size.ORIGINAL;
    }

    @Override
    public final int hashCode() {
        return coil3.size.Size.ORIGINAL.hashCode();
    }

    @Override
    public final String toString() {
        return "RealSizeResolver(size=" + coil3.size.Size.ORIGINAL + ")";
    }
}
