/*
 * Holds state for SyncEngine.importBackup between suspensions in its file, name, temp file,
 * progress and flag fields. On resume it stores the result, sets the top bit of label and
 * re-enters importBackup with null and false arguments plus itself.
 */
package unnamed;

import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FileContinuation extends ContinuationImpl {
    public File file;
    public String name;
    public File tempFile;
    public MutableStateFlow progress;
    public boolean isDone;
    public boolean isCancelled;
    public Object result;
    public int label;
    public final SyncEngine owner;

    public FileContinuation(SyncEngine syncEngine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = syncEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.importBackup(null, null, null, false, this);
    }
}
