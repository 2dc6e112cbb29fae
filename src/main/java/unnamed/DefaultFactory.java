/*
 * Holds one shared instance of a MathUtils subclass that adds no members.
 */
package unnamed;

public final class DefaultFactory extends MathUtils {
    public static final DefaultFactory INSTANCE = new DefaultFactory();
}
