/*
 * Resumes a suspended load: it stores the result in data, sets the top bit of stateFlags, and
 * re-enters owner.load with itself plus placeholder null and 0 arguments.
 */
package unnamed;

public final class LoaderContinuation extends Continuation3 {
    public long position;
    public Object data;
    public int stateFlags;
    public final LoaderOwner owner;

    public LoaderContinuation(LoaderOwner owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        stateFlags |= 0x80000000;
        return owner.load(null, 0L, this);
    }
}
