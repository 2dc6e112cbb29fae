/*
 * Builds a table from each BackupContainer.Kind ordinal to a fixed case number, 1 to 4, so code
 * can switch on a Kind through a plain int; any ordinal not listed keeps 0.
 */
package unnamed;

import tv.own.owntv.core.backup.BackupContainer;

public abstract class BackupContainerKindMapping {
    public static final int[] $SwitchMap$tv$own$owntv$core$backup$BackupContainer$Kind;

    static {
        // Sized from the enum as loaded at run time, so every ordinal has a slot; a listed
        // constant absent at run time raises NoSuchFieldError, which is swallowed and leaves that
        // slot at 0.
        int[] ordinals = new int[BackupContainer.Kind.values().length];
        try {
            ordinals[BackupContainer.Kind.LEGACY_JSON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BackupContainer.Kind.CONTAINER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BackupContainer.Kind.ENCRYPTED_CONTAINER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BackupContainer.Kind.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$backup$BackupContainer$Kind = ordinals;
    }
}
