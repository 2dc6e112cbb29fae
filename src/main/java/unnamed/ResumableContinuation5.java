/*
 * Holds the suspended state of TaskRunner.run: a label and a spilled long. On resume it stores the
 * result, sets the top bit of resumeState, and calls run again with itself.
 */
package unnamed;

public final class ResumableContinuation5 extends Continuation3 {
  public int label;
  public long spilledValue;
  public Object result;
  public int resumeState;
  public final TaskRunner owner;

  public ResumableContinuation5(TaskRunner owner, Continuation3 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resumeState |= Integer.MIN_VALUE;
    return this.owner.run(this);
  }
}
