package unnamed;

/** The two floats of a packed pair (a DpSize, Size or Offset): first in the high 32 bits. */
public final class PackedFloats {
    private PackedFloats() {
    }

    public static float first(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float second(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }
}
