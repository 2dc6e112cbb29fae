package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class ResumeContinuation2 extends Continuation3 {
    public int resumeFlags;
    public Object value;
    public final TypeTag owner;
    public Iterator iterator;
    public Serializable result;

    public ResumeContinuation2(TypeTag owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resume value and sets the sign bit of resumeFlags, then re-enters
        // owner.runAll with this object as its continuation.
        this.value = result;
        this.resumeFlags |= Integer.MIN_VALUE;

        return owner.runAll(null, null, this);
    }
}
