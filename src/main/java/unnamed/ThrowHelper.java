/*
 * fail() always throws an IllegalStateException carrying the given message.
 */
package unnamed;

public abstract class ThrowHelper {
    public static final void fail(String string)    {
        throw new IllegalStateException(string);
    }
}
