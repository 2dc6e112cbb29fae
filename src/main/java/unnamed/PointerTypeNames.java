/*
 * Wraps an int pointer type code. Equality and hashing use only that int, and toString maps it to
 * a name through nameOf.
 */
package unnamed;

public final class PointerTypeNames {
    public final int value;

    public static final PointerTypeNames of(int value) {
        return new PointerTypeNames(value);
    }

    /**
     * Only codes 1 to 4 have names; for example 2 gives "Mouse", while 0, 5 or a negative code
     * give "Unknown".
     */
    public static String nameOf(int type) {
        switch (type) {
            case 1:
                return "Touch";

            case 2:
                return "Mouse";

            case 3:
                return "Stylus";

            case 4:
                return "Eraser";

            default:
                return "Unknown";
        }
    }

    @Override
    public final String toString() {
        return nameOf(value);
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Compares two raw codes directly, without creating wrapper objects.
     */
    public static final boolean equalTypes(int a, int b) {
        return a == b;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof PointerTypeNames) {
            int otherValue = ((PointerTypeNames) o).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    public PointerTypeNames(int value) {
        super();
        this.value = value;
    }
}
