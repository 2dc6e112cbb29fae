package unnamed;

/**
 * Shared instances created once when the class loads. The shapes differ only in the byte passed to
 * CornerShape.
 */
public final class ThemeShapes {
    public static final CornerShape shapeSmall = new CornerShape((byte) 12);
    public static final CornerShape shapeLarge = new CornerShape((byte) 14);
    public static final CornerShape shapeXLarge = new CornerShape((byte) 15);
    public static final NoOpTransition noOpTransition = new NoOpTransition();
    public static final CornerShape shapeMedium = new CornerShape((byte) 13);
}
