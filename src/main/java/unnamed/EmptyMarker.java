/*
 * A marker type whose instances all compare equal and hash to 0, so any EmptyMarker matches
 * INSTANCE.
 */
package unnamed;

public final class EmptyMarker {

    public static final EmptyMarker INSTANCE = new EmptyMarker();

    static {
        // Runs once at class initialization, after INSTANCE is already assigned.
        AudioUtil.checkValue(0);
        AudioUtil.checkValue(1);
        AudioUtil.checkValue(2);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EmptyMarker);
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
