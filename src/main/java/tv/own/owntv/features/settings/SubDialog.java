package tv.own.owntv.features.settings;

import unnamed.qg1;
import unnamed.wq2;

enum SubDialog {
    NONE,
    SIZE,
    FONT,
    COLOR,
    POSITION,
    TRANSPARENCY;

    /**
     * NONE means no subtitle dialog is open. A dismiss variant writes it.
     */
    private static final qg1 ENTRIES = wq2.r(values());

    public static qg1 getEntries() {
        return ENTRIES;
    }
}
