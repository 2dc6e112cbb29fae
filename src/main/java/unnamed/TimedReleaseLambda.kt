/*
 * Updates the session with value under its mutex, but only when the feature setting's first value
 * is enabled and value is non-negative.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

class TimedReleaseLambda(private val session: PlayerSession,private val value: Long) {

  suspend operator fun invoke(scope: CoroutineScope) {
    val enabled = session.settings.featureEnabled.first()
    if (value < 0L || !enabled) return
    session.mutex.withLock {
      session.update(value, false, false)
    }
  }
}
