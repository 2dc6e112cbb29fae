package unnamed;

/**
 * Static helpers for Kotlin's ULong, which is a plain long on the JVM.
 */
public final class UnsignedLongs {

    private UnsignedLongs() {
    }

    /** ULong equality: the two bit patterns are the same. */
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
