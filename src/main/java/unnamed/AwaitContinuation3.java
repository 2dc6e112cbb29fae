/*
 * Keeps the state of a suspended KeyBindings.postForm call: z stores the resumed value, sets the
 * sign bit of suspendFlags, calls postForm again with this object, and wraps any result other than
 * the suspension marker in a Result3.
 */
package unnamed;

public final class AwaitContinuation3 extends Continuation3 {
  public final KeyBindings delegate;
  public Object value;
  public int suspendFlags;

  public AwaitContinuation3(KeyBindings bindings, Continuation3 continuation) {
    super(continuation);
    this.delegate = bindings;
  }

  @Override
  public final Object z(Object obj) {
    this.value = obj;
    this.suspendFlags |= Integer.MIN_VALUE;
    Object objPostForm = this.delegate.postForm(null, 0, null, null, null, this);
    return objPostForm == so0.COROUTINE_SUSPENDED ? objPostForm : new Result3(objPostForm);
  }
}
