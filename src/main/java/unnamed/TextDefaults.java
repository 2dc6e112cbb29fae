/*
 * Holds two shared defaults: a text style and an OverscrollConfig of padding values.
 */
package unnamed;

public abstract class TextDefaults {
    public static final StyleSpec DefaultTextStyle = Spacing.INSTANCE;
    public static final OverscrollConfig DefaultContentPadding = new OverscrollConfig(16.0f, 10.0f, 16.0f, 10.0f);
}
