package unnamed;

/**
 * R8's name for Compose's Color equality on packed values: a(x, y) is Color.equals-impl0.
 */
public final class pc7 {
    private pc7() {
    }

    public static boolean a(long color, long other) {
        return color == other;
    }
}
