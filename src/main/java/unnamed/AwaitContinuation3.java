package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class AwaitContinuation3 extends ContinuationImpl {
  public final KeyBindings delegate;
  public Object value;
  public int suspendFlags;

  public AwaitContinuation3(KeyBindings bindings, Continuation continuation) {
    super(continuation);
    this.delegate = bindings;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.value = obj;
    this.suspendFlags |= Integer.MIN_VALUE;
    Object objPostForm = this.delegate.postForm(null, 0, null, null, null, this);
    // The suspension marker is passed through unchanged; any other result is wrapped in Result3.
    return objPostForm == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objPostForm : new Result3(objPostForm);
  }
}
