package unnamed;

public final class SuspendContinuation11 extends Continuation3 {
  public int label;
  public Object result;

  public final kotlinx.coroutines.flow.FlowCollector owner;

  public SuspendContinuation11(kotlinx.coroutines.flow.FlowCollector owner, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The result is stored and the high bit of label is set before re-entering owner.emit
    // with this continuation, so the owner can tell a resume from a first call.
    this.label |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }
}
