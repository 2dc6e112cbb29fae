/*
 * Both helpers always throw, with the given message as IllegalArgumentException or
 * IllegalStateException; neither tests a condition.
 */
package unnamed;

public abstract class Preconditions {
    public static final void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void checkState(String str) {
        throw new IllegalStateException(str);
    }
}
