/*
 * Saves the suspended state of BackupStore.export. Resuming records the value, sets the sign bit
 * of flags and calls export again with this object.
 */
package unnamed;

import tv.own.owntv.core.backup.BackupStore;

public final class ExportContinuation extends Continuation3 {
    public int spilledInt;
    public Object input;
    public int flags;
    public final BackupStore exporter;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.exporter.export(this);
    }

    public ExportContinuation(BackupStore backupStore, Continuation3 continuation3) {
        super(continuation3);
        this.exporter = backupStore;
    }
}
