package tv.own.owntv.ui.theme;

/**
 * The interaction state a glass surface is drawn for. FOCUSED and PRESSED count as active (glow,
 * focus scale); SELECTED marks the chosen item without focus. The glass renderer reads the
 * ordinal for its opacity offsets (IDLE 0, FOCUSED +0.06, PRESSED -0.06, SELECTED +0.02), so the
 * order of the constants matters.
 */
public enum GlassInteraction {
    IDLE,
    FOCUSED,
    PRESSED,
    SELECTED;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
