/*
 * Fetches one subtitle file for a file id and reuses a cached copy while its file still exists on
 * disk. invoke checks the cache, finds a session for the item, asks the service for a download
 * link and retries once with refreshed credentials after a 401. finish reports quota to the
 * listener, downloads the body under an 8 MiB cap, writes it to the subtitle directory and stores
 * a cache row. The result comes from the service's toSubtitle, or is null when no session exists.
 */
package unnamed

import okhttp3.Request
import okio.Buffer
import org.json.JSONObject
import java.io.File
import java.io.IOException

class OpenSubtitlesDownloader(
    private val service: SubtitleService,
    private val fileId: Long,
    private val itemId: Long,
    private val listener: Function2<Int?, String?, Unit>,
    private val language: String?,
    private val releaseName: String?,
    private val languageName: String?,
    private val hearingImpaired: Boolean
) {
    suspend operator fun invoke(): Any? {
        val dispatcher = service.subtitleDao

        // 1. Check Cache
        val cached = dispatcher.lookupCached(fileId)
        if (cached != null) {
            if (File(cached.cachedPath).exists()) {
                val now = System.currentTimeMillis()
                dispatcher.touch(cached.id, now)
                return service.toSubtitle(cached)
            }
            // The cached file is gone, so the stale entry is dropped and the subtitle downloaded again
            dispatcher.deleteById(cached.id)
        }

        // 2. Ensure Session
        var session = service.sessionStore.findProfile(itemId)
            ?: return null

        // 3. Request Download Link (First Attempt)
        val resp = try {
            service.requestDownload(fileId, session.apiHost, session.token)
        } catch (e: HttpException) {
            // 4. Handle 401 (Token Expired) with Retry
            if (e.code != 401) throw e
            // Refresh credentials and try again once
            session = service.sessionStore.refreshProfile(itemId) ?: throw e
            // If this retry fails, with a second 401 or any other error, the failure propagates to
            // the caller with no further attempt.
            service.requestDownload(fileId, session.apiHost, session.token)
        }
        return finish(resp)
    }

    private suspend fun finish(resp: JSONObject): Any? {
        val link = resp.optString("link")
        // org.json's optString returns an empty string for a missing key, so a response without a
        // link fails here.
        if (link.isBlank()) throw IOException()

        // Report remaining quota
        val remaining = resp.optInt("remaining", -1)
        val resetTime = resp.optString("reset_time")
        // Missing quota fields become null, because optInt falls back to -1 and a blank reset time
        // is mapped to null.
        listener(if (remaining < 0) null else remaining, if (resetTime.isBlank()) null else resetTime)

        // Determine Filename
        val fileName = resp.optString("file_name").takeIf { it.isBlank().not() }
        val safeNameSource = fileName ?: link
        // The text after the last dot becomes the extension, or srt when there is no dot; e.g.
        // subs.en.vtt gives vtt.
        val safeName = safeNameSource.substringAfterLast('.', "srt")
        val ext = service.normalizeExtension(safeName)

        // Download File
        val response = service.client.newCall(Request.Builder().url(link).build()).execute()

        val bytes = response.use {
            if (!response.isSuccessful) throw IOException()
            val body = response.body!!

            // Safe size check
            if (body.contentLength() > 8 * 1024 * 1024) throw IOException("subtitle too large: ${body.contentLength()} bytes")

            val src = body.source()
            val buf = Buffer()
            val cap = 8L * 1024 * 1024

            // Reads at most one byte past the cap so an oversized body is detected
            while (buf.size <= cap) {
                // Each read asks only for the bytes left up to cap + 1, so the buffer never holds
                // more than 8,388,609 bytes.
                val read = src.read(buf, cap + 1 - buf.size)
                if (read == -1L) break
            }
            if (buf.size > cap) throw java.io.IOException("subtitle exceeded $cap bytes")
            buf.readByteArray(buf.size)
        }

        // The name depends only on the file id and extension, so downloading the same id again
        // overwrites the same file.
        val destFile = File(service.subtitleDir, "opensub_$fileId.$ext")
        destFile.writeBytes(bytes)

        // Save to DB
        val entity = SubtitleCache(
            "OPENSUB",
            fileId,
            language,
            languageName ?: fileName,
            releaseName,
            ext,
            hearingImpaired,
            fileName ?: destFile.name,
            destFile.absolutePath,
            System.currentTimeMillis(),
            0
        )

        val id = service.subtitleDao.store(entity)

        return service.toSubtitle(SubtitleCache.withId(entity, id))
    }
}
