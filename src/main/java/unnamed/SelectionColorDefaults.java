package unnamed;

public abstract class SelectionColorDefaults {
    public static final SelectionColors ScrimColor;

    static {
        long color = FlowUtils.colorFromLong(4282550004L);
        // The second color is the same base color with alpha 0.4.
        ScrimColor = new SelectionColors(color, ColorMath.withAlpha(color, 0.4F));
    }

    public static final SelectionColors getScrimColor() {
        return ScrimColor;
    }
}
