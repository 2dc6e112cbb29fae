/*
 * Continuation that stores what receive needs to resume. On resume, invokeSuspend records the
 * result, sets the top bit of label and calls owner.receive again with itself.
 */
package unnamed;

public final class ReceiverContinuation extends Continuation3 {
    public ob5 channel;
    public Object result;
    public int label;
    public final  ReceiverOwner owner;

    public ReceiverContinuation(ReceiverOwner owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.receive(this);
    }
}
