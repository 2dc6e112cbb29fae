/*
 * Exposes one duration value, copied from BrushFactory.defaultValue when the class loads.
 */
package unnamed;

public abstract class ThemeConstants {
    public static final long durationMillis;

    static {
        int flags = BrushFactory.flags;
        durationMillis = BrushFactory.defaultValue;
    }
}
