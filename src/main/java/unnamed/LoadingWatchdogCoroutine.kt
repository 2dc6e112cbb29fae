package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Si el reproductor sigue cargando, actúa sobre él y lanza un intento en paralelo;
 * pasado el plazo [delaySeconds], si ese intento no se completó y el reproductor ya
 * no está cargando, vuelve a actuar.
 */
suspend fun MediaPlayerControls.watchLoadingForVariant0(
    scope: CoroutineScope,
    activity: Activity,
    delaySeconds: Int,
) {
    // Returns without acting when the player is not loading.
    if (!state().value) return
    pause()
    var recovered = false
    val job = scope.launch {
        resolveNext()
        recovered = true
    }
    waitForActivity(activity, 5_000L)
    val remainingMs = delaySeconds * 1000L
    delay(remainingMs)

    // Cancelling stops an attempt still running at the deadline, so recovered stays false unless
    // resolveNext finished in time.
    job.cancel()

    if (!recovered && !state().value) {
        pause()
    }
}
