/*
 * Kotlin continuation for UserDataSync.uploadProgress that keeps stage across suspensions;
 * invokeSuspend stores the resumed value, sets the sign bit of suspendFlags and calls
 * uploadProgress again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategoryRecord extends ContinuationImpl {
  public SourceEntity stage;
  public Object value;
  public int suspendFlags;
  public final UserDataSync engine;

  public CategoryRecord(UserDataSync playerEngine, Continuation continuation) {
    super(continuation);
    this.engine = playerEngine;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.value = obj;
    this.suspendFlags |= Integer.MIN_VALUE;
    return this.engine.uploadProgress(null, this);
  }
}
