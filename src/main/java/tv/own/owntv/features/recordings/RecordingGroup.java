package tv.own.owntv.features.recordings;

import com.guidetv.app.direct.R;

import unnamed.qg1;
import unnamed.wq2;

public enum RecordingGroup {
    NOW(R.string.recording_group_now),
    SCHEDULED(R.string.recording_group_scheduled),
    COMPLETED(R.string.recording_group_completed),
    FAILED(R.string.recording_group_failed),
    MISSED(R.string.recording_group_missed);

    /**
     * Built once from values(), so its order matches the declaration order. Reordering the
     * constants reorders it.
     */
    private static final qg1 ENTRIES = wq2.r(values());
    private final int labelRes;

    RecordingGroup(int i) {
        this.labelRes = i;
    }

    public static qg1 getEntries() {
        return ENTRIES;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }
}
