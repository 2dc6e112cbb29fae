/*
 * Enumerates the sections of the downloads list in a fixed order; each constant holds a string
 * resource id for its label, which callers read through getLabelRes.
 */
package tv.own.owntv.features.downloads;

import com.guidetv.app.direct.R;


/**
 * The four sections the downloads list is grouped into, each with its label
 * resource.
 */
public enum DownloadGroup {
    ACTIVE(R.string.content_downloads_active),
    WAITING(R.string.content_downloads_waiting),
    COMPLETED(R.string.content_downloads_completed_group),
    FAILED(R.string.content_downloads_failed_group);

    /**
     * Built once from values(), so getEntries returns ACTIVE, WAITING, COMPLETED, FAILED in that
     * order.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int labelRes;

    DownloadGroup(int labelRes) {
        this.labelRes = labelRes;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public int getLabelRes() {
        return labelRes;
    }
}
