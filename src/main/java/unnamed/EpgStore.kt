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

    /** Opens a session at [apiBase]; the portal answers with the token for later calls. */
    suspend fun handshake(apiBase: String, mac: String, userAgent: String?): Handshake {
        val token = request(
            "$apiBase?type=stb&action=handshake&token=&JsHttpRequest=1-xml",
            mac, null, userAgent,
        ) { body -> jsObject(body).optString("token") }
        if (token.isEmpty()) throw IOException("Portal handshake returned no token")
        return Handshake(apiBase, token)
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

    // The `js` object of an answer, or the whole answer when it has none.
    private fun jsObject(body: String): JSONObject {
        val root = JSONObject(body)
        return root.optJSONObject("js") ?: root
    }
}
