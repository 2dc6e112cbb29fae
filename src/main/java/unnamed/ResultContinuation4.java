/*
 * A continuation for BackupRestoreService.importBackup. On resume it stores the result, sets the
 * top bit of label and calls importBackup again with nulls, false and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackupRestoreService owner;

    public ResultContinuation4(BackupRestoreService owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object value = this.owner.importBackup(null, null, null, null, false, this);
        // The suspension marker is passed through unchanged, and any other value is wrapped by
        // Result3.box.
        return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : Result3.box(value);
    }
}
