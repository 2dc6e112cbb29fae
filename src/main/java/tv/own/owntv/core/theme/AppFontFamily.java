/*
 * Six font family choices, from LORA to POPPINS, exposed through a cached entries list and a
 * shared companion object.
 */
package tv.own.owntv.core.theme;

import unnamed.AppFontFamilyCompanion;

public enum AppFontFamily {
    LORA,
    SYSTEM_SANS,
    MONOSPACE,
    PLAYFAIR_DISPLAY,
    DANCING_SCRIPT,
    POPPINS;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Created during static initialisation, after the constants and $ENTRIES already exist.
     */
    public static final AppFontFamilyCompanion Companion = new AppFontFamilyCompanion();

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
