/*
 * Holds the suspended state of BackupStore.process, with the resume value in result and the step
 * in label. Resuming through z sets label's top bit and re-enters process with this object.
 */
package unnamed;

public final class BackupContinuation2 extends bn0 {
    public Object result;
    public int label;
    public final tv.own.owntv.core.backup.BackupStore store;

    public BackupContinuation2(tv.own.owntv.core.backup.BackupStore backupStore, bn0 completion) {
        super(completion);
        this.store = backupStore;
    }

    @Override
    public final Object z(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.store.process(null, this);
    }
}
