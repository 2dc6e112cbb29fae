package unnamed;

public final class SuspendContinuation11 extends Continuation3 {
  public int label;
  public Object result;

  public final StateTransform owner;

  public SuspendContinuation11(StateTransform owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The result is stored and the high bit of label is set before re-entering owner.invokeSuspend
    // with this continuation, so the owner can tell a resume from a first call.
    this.label |= Integer.MIN_VALUE;
    return owner.invokeSuspend(null, this);
  }
}
