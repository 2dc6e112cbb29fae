/*
 * Holds DIVIDER_CHAR, built by NumberParser.repeat, and DIVIDER_BLOCK, which is two copies of it
 * joined by a newline.
 */
package unnamed;

public abstract class TextConstants {
    public static final String DIVIDER_CHAR = NumberParser.repeat(10, "H");
    public static final String DIVIDER_BLOCK = DIVIDER_CHAR + "\n" + DIVIDER_CHAR;
}
