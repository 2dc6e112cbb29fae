package unnamed

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PinHttpClient {

    companion object {

        @JvmStatic
        @Throws(IOException::class, HttpStatusException::class)
        fun fetchBytes(url: URL, pin: String): ByteArray {
            // Each call opens its own connection and disconnects it on both the success and the
            // error path.
            val conn = url.openConnection() as HttpURLConnection
            conn.apply {
                connectTimeout = 8000
                readTimeout = 60000
                // Redirects are not followed, so any 3xx response reaches the status check and
                // throws.
                instanceFollowRedirects = false
                setRequestProperty("X-Companion-Pin", pin)
                requestMethod = "GET"
            }
            val code = conn.responseCode
            // Only 200 counts as success; other 2xx codes such as 204 also throw
            // HttpStatusException.
            if (code != HttpURLConnection.HTTP_OK) {
                val path = conn.url.path
                conn.disconnect()
                throw HttpStatusException(code)
            }
            // The whole response body is read into memory.
            val bytes = conn.inputStream.use { it.readBytes() }
            conn.disconnect()
            return bytes
        }

        /**
         * POST `body` (UTF-8) with the given content type to [url], authenticated with
         * the companion pin. Returns the (UTF-8) response body. Non-200 responses throw
         * [HttpStatusException].
         */
        @JvmStatic
        @Throws(IOException::class, HttpStatusException::class)
        fun postString(url: URL, pin: String, body: String, contentType: String): String {
            val conn = url.openConnection() as HttpURLConnection
            conn.apply {
                connectTimeout = 8000
                readTimeout = 60000
                instanceFollowRedirects = false
                setRequestProperty("X-Companion-Pin", pin)
                requestMethod = "POST"
                doOutput = true
                setRequestProperty("Content-Type", contentType)
            }
            // The length is counted in UTF-8 bytes, not characters, because fixed-length mode
            // needs the exact byte count: "é" is one character but two bytes.
            val payload = body.toByteArray(Charsets.UTF_8)
            // Fixed-length streaming mode keeps HttpURLConnection from buffering the body.
            conn.setFixedLengthStreamingMode(payload.size)
            conn.outputStream.use { it.write(payload) }
            val code = conn.responseCode
            if (code != HttpURLConnection.HTTP_OK) {
                val path = conn.url.path
                conn.disconnect()
                throw HttpStatusException(code)
            }
            val bytes = conn.inputStream.use { it.readBytes() }
            val response = String(bytes, Charsets.UTF_8)
            conn.disconnect()
            return response
        }

        @JvmStatic
        @Throws(MalformedURLException::class)
        fun buildUrl(host: String, port: Int, path: String): URL {
            val cleanHost = host
                .removePrefix("http://")
                .removePrefix("https://")
                .trimEnd('/')
                .trimEnd(':')
            return URL("http://$cleanHost:$port$path")
        }
    }

    /**
     * Runs the file transfer task on the IO dispatcher: BackupSyncJob downloads "/backup.own" from
     * the device into [file] and gives back that file.
     */
    suspend fun uploadFile(host: String, port: Int, pin: String, file: File): Result<File> =
        withContext(
            Dispatchers.IO,
            BackupSyncJob(this, host, port, pin, file, null) as suspend CoroutineScope.() -> Result<File>
        )

    /** Runs the status request ("/sync/hello", SyncHelloFetch) on the IO dispatcher. */
    suspend fun requestStatus(host: String, port: Int, pin: String): Result<RemoteDevice> =
        withContext(
            Dispatchers.IO,
            SyncHelloFetch(this, host, port, pin, null) as suspend CoroutineScope.() -> Result<RemoteDevice>
        )

    /** Runs the form post task for [path] with [body] on the IO dispatcher. */
    suspend fun postForm(
        host: String,
        port: Int,
        pin: String,
        path: String,
        body: String
    ): Result<String> =
        withContext(
            Dispatchers.IO,
            FormPostTask(path, body, this, host, port, pin, null) as suspend CoroutineScope.() -> Result<String>
        )

    /**
     * Runs the other file transfer variant on the IO dispatcher: BackupSyncJob posts [file] to
     * "/backup" on the device as a base64 data URI.
     */
    suspend fun uploadFileWithRetry(
        host: String,
        port: Int,
        pin: String,
        file: File,
    ): Result<Unit> =
        withContext(
            Dispatchers.IO,
            BackupSyncJob(file, this, host, port, pin, null) as suspend CoroutineScope.() -> Result<Unit>
        )
}
