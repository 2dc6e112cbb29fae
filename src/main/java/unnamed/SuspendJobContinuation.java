/*
 * Holds the state of a suspended loadSourceList call on a SourceSelectionViewModel. Resuming
 * stores the value in result and calls loadSourceList again with this object and a null argument,
 * so resumption relies on these fields.
 */
package unnamed;

public final class SuspendJobContinuation extends Continuation3 {
    public final SourceSelectionViewModel source;
    public Object result;
    public int resumeFlags;

    public SuspendJobContinuation(final SourceSelectionViewModel source, final Continuation3 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumed call of the suspend function.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.source.loadSourceList(null, this);
    }
}
