package unnamed;

public final class StepContinuation2 extends Continuation3 {
  public CacheTracker state;
  public ArityContinuation source;
  public Object value;
  public int suspendFlags;

  public StepContinuation2(an0 continuation) {
    super(continuation);
  }

  /**
   * Stores the resumed value and sets the sign bit of suspendFlags, then re-enters resumeStep with
   * this continuation.
   */
  @Override
  public final Object z(Object obj) {
    this.value = obj;
    this.suspendFlags |= Integer.MIN_VALUE;
    return MathUtils.resumeStep(null, null, this);
  }
}
