package tv.own.owntv.features.settings;

import unnamed.qg1;
import unnamed.wq2;

enum RecordingDialog {
    NONE,
    PRE_ROLL,
    POST_ROLL;

    /**
     * NONE means no recording dialog is open. Dismiss handlers write it.
     */
    private static final qg1 ENTRIES = wq2.r(values());

    public static qg1 getEntries() {
        return ENTRIES;
    }
}
