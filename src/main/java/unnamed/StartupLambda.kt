/*
 * Runs one startup step chosen by variant. 0 waits for one frame and then calls afterFirstFrame, 1
 * calls awaitStart, and any other value calls awaitSettled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

class StartupLambda(private val repository: StartupController, private val variant: Byte) {

  suspend operator fun invoke(scope: CoroutineScope) {
    when (variant.toInt()) {
      0 -> {
        frameClock(coroutineContext).awaitFrame { frameTimeNanos -> frameTimeNanos }
        repository.afterFirstFrame()
      }

      1 -> awaitStart(repository, null, 0)

      else -> awaitSettled(repository)
    }
  }
}
