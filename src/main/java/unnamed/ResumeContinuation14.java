package unnamed;

public final class ResumeContinuation14 extends Continuation3 {
 public Object result;
 public int label;
 public final kotlinx.coroutines.flow.FlowCollector owner;

 public ResumeContinuation14(kotlinx.coroutines.flow.FlowCollector owner, kotlin.coroutines.Continuation continuation) {
  super(continuation);
  this.owner = owner;
 }

 @Override
 public final Object invokeSuspend(Object result) {
  this.result = result;
  // The top bit of label is set before owner.emit is re-entered with this frame.
  this.label |= 0x80000000;
  return this.owner.emit(null, this);
 }
}
