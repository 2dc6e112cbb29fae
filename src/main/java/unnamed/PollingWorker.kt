/*
 * Polls the worker twenty times, 100 ms apart, if it allows polling.
 */
package unnamed

import kotlinx.coroutines.delay

class PollingWorker(private val worker: Pollable) {

    suspend fun run() {
        if (!worker.canPoll) return
        repeat(20) { delay(100); worker.poll() }
    }
}
