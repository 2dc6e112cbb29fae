/*
 * Resumes BackupSyncController.saveSnapshot and wraps what it returns.
 */
package unnamed;

public final class StepContinuation extends Continuation3 {
    public final BackupSyncController controller;
    public Object result;
    public int label;

    public StepContinuation(BackupSyncController backupSyncController, Continuation3 continuation3) {
        super(continuation3);
        this.controller = backupSyncController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object saveSnapshot = this.controller.saveSnapshot(null, null, this);
        // A suspension marker passes through untouched so the caller keeps waiting; any finished
        // value is boxed in Result3, including a null one.
        return saveSnapshot == CoroutineSingletons.COROUTINE_SUSPENDED ? saveSnapshot : new Result3(saveSnapshot);
    }
}
