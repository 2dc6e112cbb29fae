package tv.own.owntv.core.theme;

import unnamed.ObservableList;
import unnamed.Objects2;
import unnamed.AppFontFamilyCompanion;

public enum AppFontFamily {
    LORA,
    SYSTEM_SANS,
    MONOSPACE,
    PLAYFAIR_DISPLAY,
    DANCING_SCRIPT,
    POPPINS;

    /**
     * Entries come from values() in declaration order, so adding a font after POPPINS keeps
     * earlier positions.
     */
    private static final ObservableList $ENTRIES = Objects2.entriesOf(values());
    public static final AppFontFamilyCompanion Companion = new AppFontFamilyCompanion();

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
