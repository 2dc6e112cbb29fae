package tv.own.owntv.ui.components;

import unnamed.ObservableList;
import unnamed.Objects2;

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
    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
