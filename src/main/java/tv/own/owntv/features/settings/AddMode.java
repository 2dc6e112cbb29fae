package tv.own.owntv.features.settings;

import unnamed.qg1;
import unnamed.wq2;

enum AddMode {
    REMOTE,
    WEB,
    MANUAL;

    /**
     * Built once from values(), so it keeps the declaration order.
     */
    private static final qg1 ENTRIES = wq2.r(values());

    public static qg1 getEntries() {
        return ENTRIES;
    }
}
