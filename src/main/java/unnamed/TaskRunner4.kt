package unnamed

import java.io.FilterInputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.coroutines.coroutineContext

/**
 * HTTP GET over OkHttp for the source APIs (Xtream `player_api.php`, M3U playlists). A status
 * other than 2xx throws [HttpStatusException] with the code.
 */
class TaskRunner4(private val client: OkHttpClient) {

    /**
     * Fetches [url] on the IO dispatcher and hands the body stream to [body], returning its
     * result. [progress], when given, is called with (bytes read so far, content length or -1)
     * as the body is read. [headers] are added to the request.
     */
    suspend fun <T> execute(
        url: String,
        userAgent: String?,
        progress: Function2<Any?, Any?, Any?>?,
        headers: Map<String, String>?,
        body: suspend (InputStream) -> T,
    ): T = withContext(Dispatchers.IO) {
        val builder = Request.Builder().url(url)
        if (!userAgent.isNullOrBlank()) builder.header("User-Agent", userAgent)
        headers?.forEach { (name, value) -> builder.header(name, value) }
        val call = client.newCall(builder.build())
        // Cancelling the coroutine cancels the call, so a blocked read ends with an IOException.
        @OptIn(InternalCoroutinesApi::class)
        val handle = coroutineContext[Job]?.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { call.cancel() }
        try {
            call.execute().use { response ->
                if (!response.isSuccessful) throw HttpStatusException(response.code)
                val responseBody = response.body ?: throw HttpStatusException(response.code)
                val total = responseBody.contentLength()
                val stream = if (progress == null) responseBody.byteStream() else CountingStream(responseBody.byteStream()) { read -> progress.invoke(read, total) }
                coroutineContext.ensureActive()
                body(stream)
            }
        } finally {
            handle?.dispose()
        }
    }

    /** Fetches [url] as text (UTF-8 unless the response names a charset); [configure] edits the request. */
    suspend fun fetchText(url: String, userAgent: String?, configure: (Request.Builder) -> Unit): String =
        withContext(Dispatchers.IO) {
            val builder = Request.Builder().url(url)
            if (!userAgent.isNullOrBlank()) builder.header("User-Agent", userAgent)
            configure(builder)
            client.newCall(builder.build()).execute().use { response ->
                if (!response.isSuccessful) throw HttpStatusException(response.code)
                response.body?.string().orEmpty()
            }
        }

    /** Counts the bytes read through it and reports the running total. */
    private class CountingStream(input: InputStream, private val onRead: (Long) -> Unit) : FilterInputStream(input) {
        private var count = 0L

        override fun read(): Int = super.read().also { if (it >= 0) onRead(++count) }

        override fun read(b: ByteArray, off: Int, len: Int): Int =
            super.read(b, off, len).also { if (it > 0) { count += it; onRead(count) } }
    }
}
