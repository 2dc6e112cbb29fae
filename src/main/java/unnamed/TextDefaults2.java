/*
 * Holds the shared default text style, set to the normal style.
 */
package unnamed;

public abstract class TextDefaults2 {
    public static final TextStyleDefault DEFAULT_STYLE = TextStyleDefault.NORMAL;
}
