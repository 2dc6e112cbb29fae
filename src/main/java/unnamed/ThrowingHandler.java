package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ThrowingHandler extends fo0 {
  /**
   * Implementations may throw any Throwable from handle, including checked exceptions.
   */
  void handle(CoroutineContext context, Throwable exception) throws Throwable;
}
