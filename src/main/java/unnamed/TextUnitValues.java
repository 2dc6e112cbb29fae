package unnamed;

/** The two halves of a packed TextUnit (see TextUnit): its unit type bits and its value. */
public final class TextUnitValues {
    private TextUnitValues() {
    }

    /** The unit type bits, e.g. 4294967296L for Sp. */
    public static long typeOf(long packed) {
        return packed & 1095216660480L;
    }

    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }
}
