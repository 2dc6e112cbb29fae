package unnamed

import java.io.IOException
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * HTTP calls to a Stalker (MAG) portal. Every call sends the MAC as the `mac` cookie, the session
 * token as a bearer token and the source's user agent; the portal wraps its answers in a `js`
 * object.
 */
class EpgStore(private val client: OkHttpClient) {

    companion object {
        /** URL-encodes a query value as UTF-8. */
        @JvmStatic
        fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

        /**
         * A portal time in epoch ms: [timestamp] as epoch seconds when it is a positive number,
         * otherwise [time] read as "yyyy-MM-dd HH:mm:ss" in UTC; null when
         * neither reads.
         */
        @JvmStatic
        fun parseTimestamp(timestamp: String?, time: String?): Long? {
            timestamp?.trim()?.toLongOrNull()?.takeIf { it > 0 }?.let { return it * 1000L }
            val text = time?.trim()?.takeIf { it.isNotEmpty() } ?: return null
            val format = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US)
            format.isLenient = false
            format.timeZone = java.util.TimeZone.getTimeZone("UTC")
            return runCatching { format.parse(text)?.time }.getOrNull()
        }
    }

    /**
     * Fetches [url] and hands the response body to [parser]. A status other than 2xx throws:
     * 401 as [DataExportException] (the session is no longer accepted), any other code as
     * [ErrorCodeException3].
     */
    suspend fun <T> request(
        url: String,
        mac: String,
        token: String?,
        userAgent: String?,
        parser: (String) -> T,
    ): T = withContext(Dispatchers.IO) {
        val builder = Request.Builder().url(url)
            .header("Cookie", "mac=" + encode(mac) + "; stb_lang=en; timezone=UTC")
        if (!userAgent.isNullOrBlank()) builder.header("User-Agent", userAgent)
        if (!token.isNullOrEmpty()) builder.header("Authorization", "Bearer $token")
        client.newCall(builder.build()).execute().use { response ->
            if (!response.isSuccessful) {
                val code = response.code
                if (code == 401) throw DataExportException("Portal rejected the request (HTTP $code)")
                throw ErrorCodeException3(code, "HTTP $code for $url")
            }
            parser(response.body?.string().orEmpty())
        }
    }

    /**
     * Opens a session at the portal [apiBase] (the address a user enters, or its load.php): its
     * endpoints (StalkerMac.endpointsFor: the given .php, portal.php, stalker_portal/server/load.php,
     * server/load.php) are tried in order; the first that answers with a token is the session's
     * API base for later calls. When none does, the portal's refusal (HTTP 401) is thrown, else
     * the last failure.
     */
    suspend fun handshake(apiBase: String, mac: String, userAgent: String?): Handshake {
        var failure: Exception = IOException("Portal handshake returned no token")
        for (endpoint in StalkerMac.endpointsFor(apiBase)) {
            val token = try {
                request(
                    "$endpoint?type=stb&action=handshake&token=&JsHttpRequest=1-xml",
                    mac, null, userAgent,
                ) { body -> jsObject(body).optString("token") }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                // A refusal (HTTP 401: the portal does not know the MAC) says more than the
                // missing endpoints tried after it.
                if (failure !is DataExportException) failure = e
                continue
            }
            if (token.isNotEmpty()) return Handshake(endpoint, token)
        }
        throw failure
    }

    /**
     * Reads the account profile of the session (status, watchdog_timeout, ...) as plain strings.
     * The device id of [deviceIdentity], when given, is sent along.
     */
    suspend fun fetchMainInfoMap(
        apiBase: String,
        mac: String,
        token: String,
        userAgent: String?,
        deviceIdentity: DeviceIdentity?,
    ): Map<String, String> {
        val device = deviceIdentity?.id?.takeIf { it.isNotBlank() }?.let { "&device_id=" + encode(it) }.orEmpty()
        return request(
            "$apiBase?type=stb&action=get_profile$device&JsHttpRequest=1-xml",
            mac, token, userAgent,
        ) { body ->
            val js = jsObject(body)
            js.keys().asSequence().associateWith { key -> js.optString(key) }
        }
    }

    /**
     * Fetches [url] with the caller's own request headers (a player's user agent, referrer and
     * cookie, each left out when blank) and hands the body to [parser]. Status codes are handled
     * as in [request].
     */
    suspend fun <T> requestWithHeaders(
        url: String,
        userAgent: String,
        referrer: String,
        cookie: String,
        parser: (String) -> T,
    ): T = withContext(Dispatchers.IO) {
        val builder = Request.Builder().url(url)
        if (userAgent.isNotBlank()) builder.header("User-Agent", userAgent)
        if (referrer.isNotBlank()) builder.header("Referer", referrer)
        if (cookie.isNotBlank()) builder.header("Cookie", cookie)
        client.newCall(builder.build()).execute().use { response ->
            if (!response.isSuccessful) {
                val code = response.code
                if (code == 401) throw DataExportException("Portal rejected the request (HTTP $code)")
                throw ErrorCodeException3(code, "HTTP $code for $url")
            }
            parser(response.body?.string().orEmpty())
        }
    }

    /**
     * The short EPG of one channel (get_short_epg): its next programmes in portal order. A row
     * needs both times and a non-blank name; a blank description becomes null.
     */
    suspend fun shortEpg(portal: EpgRequest2, session: StalkerCredentials, channelId: String): List<ProgramEntry> =
        request(
            portal.apiBase + "?type=itv&action=get_short_epg&ch_id=" + encode(channelId) + "&size=10&JsHttpRequest=1-xml",
            session.mac, portal.token, session.userAgent,
        ) { body -> parseProgrammes(body) }

    /**
     * Asks the portal for a playable link to [command] (create_link): a channel's command, or with
     * [series] an episode of a VOD item. Every call asks the portal anew (no link is kept here), so
     * [forceRefresh] changes nothing. Null when the portal gives no command back; the player
     * prefix ("ffmpeg " ...) is removed from the answer.
     */
    suspend fun createLink(
        portal: EpgRequest2,
        session: StalkerCredentials,
        command: String,
        forceRefresh: Boolean,
        series: Int?,
    ): String? {
        val type = if (series != null) "vod" else "itv"
        val url = portal.apiBase + "?type=" + type + "&action=create_link&cmd=" + encode(command) +
            "&series=" + (series?.toString() ?: "") + "&forced_storage=0&disable_ad=0&download=0&JsHttpRequest=1-xml"
        return request(url, session.mac, portal.token, session.userAgent) { body -> linkCommand(body) }
    }

    /**
     * Asks the portal for a catch-up link (tv_archive create_link) to [command] for the window
     * [fromMs] to [toMs], sent as epoch seconds in start and end. Null when the portal gives no
     * command back; the player prefix is removed from the answer.
     */
    suspend fun catchupLink(
        portal: EpgRequest2,
        session: StalkerCredentials,
        command: String,
        fromMs: Long,
        toMs: Long,
    ): String? {
        val url = portal.apiBase + "?type=tv_archive&action=create_link&cmd=" + encode(command) +
            "&start=" + (fromMs / 1000L) + "&end=" + (toMs / 1000L) + "&JsHttpRequest=1-xml"
        return request(url, session.mac, portal.token, session.userAgent) { body -> linkCommand(body) }
    }

    /**
     * One page of a channel's day table (get_simple_data_table). A row needs a non-blank id and
     * both times; it counts as archived when mark_archive is an integer above zero.
     */
    fun parseEpgPage(body: String): PageResult<ArchiveEntry> {
        val js = jsObject(body)
        val rows = js.optJSONArray("data")
        val entries = ArrayList<ArchiveEntry>()
        if (rows != null) {
            for (i in 0 until rows.length()) {
                val row = rows.optJSONObject(i) ?: continue
                val id = row.optString("id").takeIf { it.isNotBlank() } ?: continue
                val start = parseTimestamp(row.optString("start_timestamp"), row.optString("time")) ?: continue
                val stop = parseTimestamp(row.optString("stop_timestamp"), row.optString("time_to")) ?: continue
                val archived = (row.optString("mark_archive").trim().toIntOrNull() ?: 0) > 0
                entries.add(ArchiveEntry(start, stop, id, archived))
            }
        }
        return PageResult(js.optString("total_items").trim().toIntOrNull() ?: 0, js.optString("max_page_items").trim().toIntOrNull() ?: 0, entries)
    }

    // The programmes of an answer: a bare array, or the array under "data".
    private fun parseProgrammes(body: String): List<ProgramEntry> {
        val root = runCatching { org.json.JSONTokener(body).nextValue() }.getOrNull()
        val js = if (root is JSONObject) root.opt("js") ?: root else root
        val rows = when (js) {
            is org.json.JSONArray -> js
            is JSONObject -> js.optJSONArray("data")
            else -> null
        } ?: return emptyList()
        val result = ArrayList<ProgramEntry>()
        for (i in 0 until rows.length()) {
            val row = rows.optJSONObject(i) ?: continue
            val start = parseTimestamp(row.optString("start_timestamp"), row.optString("time")) ?: continue
            val stop = parseTimestamp(row.optString("stop_timestamp"), row.optString("time_to")) ?: continue
            val name = row.optString("name").takeIf { it.isNotBlank() } ?: continue
            result.add(ProgramEntry(start, stop, name, row.optString("descr").takeIf { it.isNotBlank() }))
        }
        return result
    }

    // The link of a create_link answer without its player prefix (StateMachineHost.prefixes, as
    // MacParser.stripKnownPrefix removes them); null when there is none.
    private fun linkCommand(body: String): String? {
        val cmd = jsObject(body).optString("cmd").trim()
        if (cmd.isEmpty()) return null
        val prefix = StateMachineHost.prefixes.firstOrNull { cmd.startsWith(it, ignoreCase = true) }
        return if (prefix != null) cmd.substring(prefix.length).trim() else cmd
    }

    // The `js` object of an answer, or the whole answer when it has none.
    private fun jsObject(body: String): JSONObject {
        val root = JSONObject(body)
        return root.optJSONObject("js") ?: root
    }
}
