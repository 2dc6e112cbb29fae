package tv.own.owntv.features.settings;

import unnamed.qg1;
import unnamed.wq2;

enum ChNavDialog {
    NONE,
    ENABLED,
    UP_SKIP,
    DOWN_SKIP,
    CAPTURE,
    ACTION,
    RESET;

    /**
     * NONE means no channel navigation dialog is shown. The handlers reset to it.
     */
    private static final qg1 ENTRIES = wq2.r(values());

    public static qg1 getEntries() {
        return ENTRIES;
    }
}
