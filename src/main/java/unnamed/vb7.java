package unnamed;

/**
 * Counts of a profile's user data by media type (obfuscated name kept, as MoreScreen reads it):
 * the favourites or the watch history of live channels ({@link #a}), movies ({@link #b}) and
 * series ({@link #c}). The More screen shows their sum on the Favorites and History rows.
 */
public final class vb7 {
    /** Live channels. */
    public final int a;
    /** Movies. */
    public final int b;
    /** Series. */
    public final int c;

    public vb7(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof vb7)) {
            return false;
        }
        vb7 counts = (vb7) other;
        return a == counts.a && b == counts.b && c == counts.c;
    }

    @Override
    public int hashCode() {
        return (a * 31 + b) * 31 + c;
    }

    @Override
    public String toString() {
        return "vb7(live=" + a + ", movies=" + b + ", series=" + c + ")";
    }
}
