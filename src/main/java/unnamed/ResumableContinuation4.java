package unnamed;

import java.io.IOException;
import java.util.Iterator;

/**
 * Continuation for owner.process. Nothing here reads the fields other than tagged and result.
 */
public final class ResumableContinuation4 extends Continuation3 {
    public String key;
    public TaskEntry entry;
    public ByteSource buffer;
    public TsPacketWriter parent;
    public String pending;
    public Cursor2 state;
    public String name;
    public Iterator iterator;
    public PendingItem value;
    public Object tagged;
    public int result;
    public final StateOwner owner;

    public ResumableContinuation4(StateOwner stateOwner, Continuation3 completion) {
        super(completion);
        this.owner = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object tagged) throws IOException, RequestException, ResponseException {
        this.tagged = tagged;
        // mark the call as resumed
        this.result |= Integer.MIN_VALUE;
        // process is re-entered with null arguments and this continuation. Its return value is
        // returned to the caller.
        return this.owner.process(null, null, this);
    }
}
