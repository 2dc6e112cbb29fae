package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation2 extends ContinuationImpl {
  public androidx.room.RoomDatabase state;
  public ArityContinuation source;
  public Object value;
  public int suspendFlags;

  public StepContinuation2(Continuation continuation) {
    super(continuation);
  }

  /**
   * Stores the resumed value and sets the sign bit of suspendFlags, then re-enters withTransaction with
   * this continuation.
   */
  @Override
  public final Object invokeSuspend(Object obj) {
    this.value = obj;
    this.suspendFlags |= Integer.MIN_VALUE;
    return androidx.room.RoomDatabaseKt.withTransaction(null, null, this);
  }
}
