package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation14 extends ContinuationImpl {
 public Object result;
 public int label;
 public final Owner owner;

 public ResumeContinuation14(Owner owner, Continuation continuation) {
  super(continuation);
  this.owner = owner;
 }

 @Override
 public final Object invokeSuspend(Object result) {
  this.result = result;
  // The top bit of label is set before owner.q is re-entered with this frame.
  this.label |= 0x80000000;
  return this.owner.q(null, this);
 }
}
