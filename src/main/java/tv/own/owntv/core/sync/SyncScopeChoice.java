/*
 * Three choices for a sync scope, Now, Later or Off, exposed in declared order through a cached
 * entries list.
 */
package tv.own.owntv.core.sync;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import unnamed.SyncScopeChoiceCompanion;

public enum SyncScopeChoice {
    Now, Later, Off;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * A single shared companion instance, created during static initialisation after $ENTRIES.
     */
    public static final SyncScopeChoiceCompanion Companion = new SyncScopeChoiceCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
