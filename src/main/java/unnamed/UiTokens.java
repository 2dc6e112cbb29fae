package unnamed;

/**
 * Rounded corner shapes by radius. The names follow a size scale: 4, 8, 12, 16 and 28.
 */
public abstract class UiTokens {
    public static final TextStyleHolder defaultTextStyle = new TextStyleHolder(new DefaultTextStyleFactory());
    public static final RoundedShape spaceXLarge = Shapes.rounded(28.0f);
    public static final RoundedShape spaceXXSmall = Shapes.rounded(4.0f);
    public static final RoundedShape spaceMedium = Shapes.rounded(16.0f);
    public static final RoundedShape spaceSmall = Shapes.rounded(12.0f);
    public static final RoundedShape spaceXSmall = Shapes.rounded(8.0f);
}
