/*
 * Keeps the saved state of a suspended file read, and on resume calls FlowUtils.readFileSuspend
 * again with itself as the continuation.
 */
package unnamed;

import java.io.File;

public final class FileSuspendContinuation extends SuspendStep {
    public int label;
    public Object result;
    public File file;

    @Override
    public final Object runSuspend(Object result) {
        this.result = result;
        // Sets only the top bit of label and leaves the lower bits as they were.
        label |= Integer.MIN_VALUE;
        return FlowUtils.readFileSuspend(null, null, this);
    }

    public FileSuspendContinuation(Resumable continuation) {
        super(continuation);
    }
}
