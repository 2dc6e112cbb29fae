/*
 * Holds the suspended state of a SyncEngine.enqueueSync call and, when resumed, calls enqueueSync
 * again with itself so the call continues from label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation6 extends ContinuationImpl {
    public SyncEngine savedEngine;
    public Object result;
    public int label;
    public final SyncEngine engine;

    public ResumableContinuation6(SyncEngine syncEngine, Continuation continuation3) {
        super(continuation3);
        this.engine = syncEngine;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit is the usual Kotlin flag marking a resumed call rather than a fresh
        // one.
        this.label |= 0x80000000;
        return this.engine.enqueueSync(0, null, null, false, this);
    }
}
