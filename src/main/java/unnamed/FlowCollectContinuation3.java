/*
 * Suspension frame for owner.f: invokeSuspend stores the resumed value, sets the top bit of label,
 * then re-enters owner.f passing this same frame.
 */
package unnamed;

public final class FlowCollectContinuation3 extends Continuation3 {
 public Object value;
 public int label;
 public final FlowCollectContinuation3Owner owner;
 public ValueHolder source;

 public FlowCollectContinuation3(FlowCollectContinuation3Owner owner, Continuation3 continuation) {
  super(continuation);
  this.owner = owner;
 }

 @Override
 public final Object invokeSuspend(Object obj) {
  this.value = obj;
  this.label |= 0x80000000;
  return this.owner.f(this);
 }
}
