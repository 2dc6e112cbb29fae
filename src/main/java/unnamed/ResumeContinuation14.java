package unnamed;

public final class ResumeContinuation14 extends Continuation3 {
 public Object result;
 public int label;
 public final Owner owner;

 public ResumeContinuation14(Owner owner, an0 continuation) {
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
