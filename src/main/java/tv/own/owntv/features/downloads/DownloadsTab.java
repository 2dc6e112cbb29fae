/*
 * Lists the three downloads tabs as LIVE, MOVIES, SERIES; each holds the string resource id of its
 * label, and DefaultTabProvider starts on LIVE.
 */
package tv.own.owntv.features.downloads;

import com.guidetv.app.direct.R;


enum DownloadsTab {
    LIVE(R.string.common_nav_live_tv),
    MOVIES(R.string.common_nav_movies),
    SERIES(R.string.common_nav_series);

    /**
     * Built once, so getEntries returns the same shared list.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int labelRes;

    DownloadsTab(int labelRes) {
        this.labelRes = labelRes;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public int getLabelRes() {
        return labelRes;
    }
}
