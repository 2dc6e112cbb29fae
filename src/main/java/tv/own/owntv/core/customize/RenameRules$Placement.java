package tv.own.owntv.core.customize;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Where a bulk-rename rule works on the name: before it (PREFIX) or after it (SUFFIX). */
public enum RenameRules$Placement {
    PREFIX,
    SUFFIX;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
