package unnamed;

/**
 * Outlined equality of packed Compose colours (Color.equals-impl0 on the packed longs; the value
 * class's static is mangled and not callable from Java).
 */
public final class VecMath {
    private VecMath() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
