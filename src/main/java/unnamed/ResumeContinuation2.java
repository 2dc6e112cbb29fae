package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public int resumeFlags;
    public Object value;
    public final TypeTag owner;
    public Iterator iterator;
    public Serializable result;

    public ResumeContinuation2(TypeTag owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resume value and sets the sign bit of resumeFlags, then re-enters
        // owner.forEachSuspend with this object as its continuation.
        this.value = result;
        this.resumeFlags |= Integer.MIN_VALUE;

        return owner.forEachSuspend(null, null, this);
    }
}
