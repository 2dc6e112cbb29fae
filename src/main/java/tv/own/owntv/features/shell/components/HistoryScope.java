/*
 * Pairs each History filter with a MediaType and a string resource for its label; ALL carries a
 * null type, which MultiStepAction's code 0 passes on unchanged to its callback.
 */
package tv.own.owntv.features.shell.components;

import com.guidetv.app.direct.R;

import tv.own.owntv.core.model.MediaType;


/**
 * Which catalog the History page is currently filtering.
 */
enum HistoryScope {
    LIVE(MediaType.LIVE, R.string.settings_history_live),
    MOVIES(MediaType.MOVIE, R.string.settings_history_movies),
    SERIES(MediaType.SERIES, R.string.settings_history_series),
    /**
     * getType returns null only for ALL.
     */
    ALL(null, R.string.settings_history_all);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final MediaType type;
    /**
     * An Android string resource id from R.string, read through getLabelRes.
     */
    private final int labelRes;

    HistoryScope(MediaType type, int labelRes) {
        this.type = type;
        this.labelRes = labelRes;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getLabelRes() {
        return labelRes;
    }

    public final MediaType getType() {
        return type;
    }
}
