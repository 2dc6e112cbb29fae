/*
 * Continuation for CollectOwner.loadPage, with public fields for the index, counts, offset, start
 * time, key, item and list it can keep between suspensions; invokeSuspend stores the result, sets
 * label's sign bit and calls loadPage(0, 0, null, this).
 */
package unnamed;

import java.util.List;

public final class StateMachineContinuation2 extends ContinuationImpl {

    public int index;

    public int count;

    public int offset;

    public long startTime;

    public Object result;

    public int label;

    public String key;

    public BackupLock item;

    public List items;

    public final CollectOwner owner;

    public StateMachineContinuation2(CollectOwner completion, ContinuationImpl object) {
        super(object);
        owner = completion;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPage(0, 0, null, this);
    }
}
