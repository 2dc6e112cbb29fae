/*
 * Continuation for a suspending MediaCenter.process call. Resuming stores the result, sets the
 * high bit of label and calls process again; a finished value comes back wrapped in Result3, while
 * a suspension is passed through.
 */
package unnamed;

public final class ResultContinuation5 extends TransformUtils4 {
    public Object result;
    public int label;
    public final MediaCenter mediaCenter;

    public ResultContinuation5(MediaCenter mediaCenter, TransformUtils4 continuation) {
        super(continuation);
        this.mediaCenter = mediaCenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.mediaCenter.process(null, null, null, this);
        return outcome == so0.COROUTINE_SUSPENDED ? outcome : new Result3(outcome);
    }
}
