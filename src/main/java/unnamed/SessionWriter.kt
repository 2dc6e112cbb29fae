package unnamed

import java.io.FileOutputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.net.SocketTimeoutException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Records a live stream into a cache session: requests [segment]'s URL with [client] and appends
 * what arrives to [session]'s file until the stream ends or the writer's job is cancelled.
 * [inactivityMillis] is the slot's current idle limit (read through the slot, so a reopen can
 * change it; the idle timeouts themselves run in CacheSessionManager), [onStalled] runs when the
 * stream stops delivering data, [clock] is the session's time source.
 */
class SessionWriter(
    val client: OkHttpClient,
    val session: CacheSession,
    val segment: MediaSegment,
    val inactivityMillis: () -> Long,
    val onStalled: () -> Unit,
    val clock: () -> Long,
) {
    /**
     * Runs the recording. [started] (when given) completes once the stream ends or fails, so an
     * opener waiting for the first data stops waiting; a failure completes it exceptionally.
     */
    suspend fun run(started: CompletableDeferred<Unit>?) {
        try {
            session.format = segment.container
            val builder = Request.Builder().url(segment.url)
            segment.userAgent?.let { builder.header("User-Agent", it) }
            val call = client.newCall(builder.build())
            // A cancelled writer job cancels the call, which ends a read blocked on the socket.
            val cancelHandle = currentCoroutineContext()[Job]?.invokeOnCompletion { call.cancel() }
            try {
                runInterruptible(Dispatchers.IO) {
                    call.execute().use { response ->
                        if (!response.isSuccessful) throw HttpStatusException(response.code)
                        val input = response.body?.byteStream() ?: return@use
                        // Appends after whatever an earlier writer of this session left in the file.
                        session.setConsumer(FileOutputStream(session.file, true))
                        val buffer = ByteArray(65536)
                        try {
                            while (!session.closed) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                session.append(buffer, n)
                            }
                        } catch (e: SocketTimeoutException) {
                            // The stream stopped delivering data for longer than the client's
                            // read timeout.
                            onStalled()
                        }
                    }
                }
            } finally {
                cancelHandle?.dispose()
            }
            currentCoroutineContext().ensureActive()
            started?.complete(Unit)
        } catch (t: Throwable) {
            started?.completeExceptionally(t)
            if (t is kotlinx.coroutines.CancellationException) throw t
        } finally {
            synchronized(session.lock) { session.writing = false }
        }
    }
}
