/*
 * Resumes ContinuationRunner2.run: invokeSuspend stores the result, marks stateFlags and re-enters
 * run with null and zero arguments, passing itself as the continuation.
 */
package unnamed;

import java.util.ArrayList;

public final class ContinuationState3 extends Continuation3 {
    public int stateFlags;
    public Object result;
    public final ContinuationRunner2 owner;
    public ArrayList items;
    public String name;

    public ContinuationState3(ContinuationRunner2 continuationRunner2, Continuation3 continuation3) {
        super(continuation3);
        this.owner = continuationRunner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is bit 31 alone, so the OR sets that bit and keeps the lower ones.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.run(null, null, 0L, 0L, null, this);
    }
}
