package tv.own.owntv.core.theme;

/**
 * How much the interface animates. FULL runs every animation (the default); OFF stops the
 * decorative ones (pulsing badges, glass motion). Saved by constant name.
 */
public enum AnimationLevel {
    FULL,
    OFF;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
