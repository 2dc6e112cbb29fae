package unnamed;

/**
 * Equality of Compose values packed into a long (Color, Offset, Size: value classes, whose equals
 * Java cannot call by name): the same bits.
 */
public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
