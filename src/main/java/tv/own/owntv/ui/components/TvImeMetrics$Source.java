package tv.own.owntv.ui.components;


/** Source of the metrics used to shape the current IME allowance. */
public enum TvImeMetrics$Source {
    /** No IME allowance applies. */
    NONE,
    /** The IME bottom inset. */
    IME_INSET,
    /** The measured visible frame. */
    VISIBLE_FRAME,
    /** An estimate. */
    ESTIMATE;

    /**
     * Built once from values(): NONE first, then IME_INSET, VISIBLE_FRAME and ESTIMATE in
     * declaration order.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
