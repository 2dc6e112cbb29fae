/*
 * Resumes a suspended AppDatabase.query call: it stores the result, sets the sign bit of
 * resultState, and calls query again with a null first argument and itself.
 */
package unnamed;

public final class ForwardingContinuation extends Continuation3 {
  public Object result;
  public int resultState;
  public final AppDatabase owner;

  public ForwardingContinuation(AppDatabase appDatabase, Continuation3 continuation3) {
    super(continuation3);
    this.owner = appDatabase;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.resultState |= Integer.MIN_VALUE;
    return this.owner.query(null, this);
  }
}
