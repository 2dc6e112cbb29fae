/*
 * Continuation for ArchiveHostStore.loadArchiveHosts. It keeps the resumed result and a state
 * label, sets the label's sign bit, and calls loadArchiveHosts again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;

    public final ArchiveHostStore this$0;

    public ResumeContinuation10(ArchiveHostStore archiveHostStore, Continuation continuation3) {
        super(continuation3);
        this.this$0 = archiveHostStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadArchiveHosts(this);
    }
}
