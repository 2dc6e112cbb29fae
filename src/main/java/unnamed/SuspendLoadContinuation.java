/*
 * Holds the state of a suspended load call on an AppDatabase. invokeSuspend stores the resumed
 * value and calls source.load again with this object and two null arguments, so the resumed call
 * relies on this object's fields.
 */
package unnamed;

public final class SuspendLoadContinuation extends Continuation3 {
    public Object result;
    public int resumeFlags;
    public final AppDatabase source;

    public SuspendLoadContinuation(final AppDatabase source, final Continuation3 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumed call of the suspend function.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.source.load(null, null, this);
    }
}
