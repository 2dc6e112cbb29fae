package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class ProgressSamplerLambda(private val sampler: ProgressSampler) {

  suspend operator fun invoke(scope: CoroutineScope) {
    // Read once before the loop; every frame uses this scale.
    val scale = durationScale(scope.coroutineContext)
    // Advance the sampler once per frame for as long as the scope is alive.
    while (scope.isActive) {
      frameClock(coroutineContext).awaitFrame { frameTimeNanos ->
        sampler.advance(frameTimeNanos, scale)
      }
    }
  }
}
