/*
 * Coroutine context element whose handle method may itself throw any Throwable.
 */
package unnamed;

public interface ThrowingHandler extends kotlin.coroutines.CoroutineContext.Element {
  void handle(kotlin.coroutines.CoroutineContext context, Throwable exception) throws Throwable;
}
