/*
 * Resumes BackupFileImporter.importBackupFile after a suspension, keeping the result it was
 * resumed with and the label.
 */
package unnamed;

public final class LoadContinuation2 extends Continuation3 {
    public final BackupFileImporter importer;
    public Object result;
    public int label;

    public LoadContinuation2(BackupFileImporter backupFileImporter, Continuation continuation) {
        super(continuation);
        this.importer = backupFileImporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks this call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.importer.importBackupFile(null, this);
    }
}
