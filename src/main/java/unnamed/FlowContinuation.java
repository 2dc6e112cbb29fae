/*
 * Continuation state for MpvPlayer.poll, holding the step label and the last result across
 * suspension.
 */
package unnamed;

public final class FlowContinuation extends BaseContinuation {

    public final MpvPlayer owner;

    public int label;
    public Object result;

    public FlowContinuation(MpvPlayer ff, BaseContinuation continuation) {
        super(continuation);
        this.owner = ff;
    }

    @Override
    public final Object runStep(Object result) {
        this.result = result;
        // runStep sets the sign bit on the label before re-entering poll, so that poll resumes
        // from this object's saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.poll(this);
    }
}
