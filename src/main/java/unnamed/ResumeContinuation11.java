/*
 * Resumes owner.run: it stores the result, sets the sign bit of label to mark a resume, and
 * re-enters run with this continuation so run continues from its saved step.
 */
package unnamed;

public final class ResumeContinuation11 extends Continuation3 {
    public Object result;
    public final SuspendFunctionOwner owner;
    public int label;

    public ResumeContinuation11(SuspendFunctionOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
