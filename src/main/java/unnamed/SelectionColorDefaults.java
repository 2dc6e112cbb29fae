/*
 * One shared SelectionColors, built once at class load from a base color and that color with
 * colorWithAlpha applied at 0.4.
 */
package unnamed;

public abstract class SelectionColorDefaults {
    public static final SelectionColors ScrimColor;

    static {
        long color = ColorValuesKt.colorFromArgb((int) 4282550004L);
        ScrimColor = new SelectionColors(color, ColorValuesKt.colorWithAlpha(color, 0.4F));
    }

    public static final SelectionColors getScrimColor() {
        return ScrimColor;
    }
}
