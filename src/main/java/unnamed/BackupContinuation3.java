/*
 * Continuation for BackupStore.process. It keeps the suspended call's saved values in L$0, L$1,
 * L$2 and I$0, together with the result and a state label, and resuming runs process again with
 * this object.
 */
package unnamed;

import org.json.JSONArray;

import tv.own.owntv.core.backup.BackupStore;

public final class BackupContinuation3 extends Continuation3 {
    public JSONArray L$0;
    public RefHolder L$1;
    public RefHolder L$2;
    public int I$0;
    public Object result;
    public int label;

    public final BackupStore this$0;

    public BackupContinuation3(BackupStore backupStore, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = backupStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label, and then process is re-entered with a null first argument
        // and this continuation as the second.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
