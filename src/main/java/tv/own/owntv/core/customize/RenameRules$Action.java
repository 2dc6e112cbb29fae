package tv.own.owntv.core.customize;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** What a bulk-rename rule does with its value: add it to the name, or remove it. */
public enum RenameRules$Action {
    ADD,
    REMOVE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
