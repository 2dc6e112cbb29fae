/*
 * Lists three kinds of storage root, INTERNAL, REMOVABLE and APP; getEntries returns a single
 * EnumEntries list built once when the class loads.
 */
package tv.own.owntv.core.storage;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StorageAccess$RootKind {
    INTERNAL,
    REMOVABLE,
    APP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
