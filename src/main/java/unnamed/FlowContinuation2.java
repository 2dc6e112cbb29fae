/*
 * Suspension state for ScopeDefaults.runLocked. It keeps the held BackupLock across a suspension,
 * and z stores the resumed value, sets label's sign bit and re-enters runLocked.
 */
package unnamed;

public final class FlowContinuation2 extends bn0 {
  public BackupLock lock;
  public Object result;
  public final ScopeDefaults this$0;
  public int label;

  public FlowContinuation2(
      ScopeDefaults scopeDefaults, bn0 continuation) {
    super(continuation);
    this.this$0 = scopeDefaults;
  }

  @Override
  public final Object z(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.runLocked(this);
  }
}
