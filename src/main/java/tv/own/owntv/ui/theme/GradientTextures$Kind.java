package tv.own.owntv.ui.theme;

/**
 * The direction of a gradient texture: along the width (HORIZONTAL), along the height (VERTICAL)
 * or outward from the centre (RADIAL).
 */
public enum GradientTextures$Kind {
    HORIZONTAL,
    VERTICAL,
    RADIAL;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
