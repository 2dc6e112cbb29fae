/*
 * Lists the five groups that recordings are sorted into, each carrying the string resource id of
 * its label. getEntries returns the Kotlin EnumEntries built once from values(), in declaration
 * order.
 */
package tv.own.owntv.features.recordings;

import com.guidetv.app.direct.R;


public enum RecordingGroup {
    NOW(R.string.recording_group_now),
    SCHEDULED(R.string.recording_group_scheduled),
    COMPLETED(R.string.recording_group_completed),
    FAILED(R.string.recording_group_failed),
    MISSED(R.string.recording_group_missed);

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Resource id returned by getLabelRes; it is resolved through Android resources, not shown as
     * text.
     */
    private final int labelRes;

    RecordingGroup(int i) {
        this.labelRes = i;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }
}
