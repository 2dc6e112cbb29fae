/*
 * Tells a short press from a long press of a remote shortcut, with a cached entries list.
 */
package tv.own.owntv.core.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RemoteShortcutPress {
    SHORT,
    LONG;

    private static final EnumEntries entries;
    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
