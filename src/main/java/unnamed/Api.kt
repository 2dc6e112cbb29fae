package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The OpenSubtitles REST client (API v1): log in, log out, read the account, and any other call
 * through [request] (the subtitle search and download lambdas call it directly). ModuleFactoryA
 * case 8 builds it on the shared OkHttpClient; ProfileRepository and SubtitleService get it.
 * The registry of the first commit binds it as DrmHandler, the name ContinuationWorker still uses
 * for it (its case 11 holds the login body that [login] runs here).
 *
 * Settings decide where calls go, as for the metadata service: a self-hosted server URL
 * (open_subtitles_server_url) takes the place of the host; a personal API key
 * (open_subtitles_api_key) is sent as Api-Key. Without a key, calls carry the app's client id
 * instead, so a shared server can meter them.
 */
class Api(
    private val client: OkHttpClient,
    private val clientIds: ClientIdProvider,
    private val settings: AppDatabase,
) {

    /** Logs in with the account's credentials; a 2xx answer without a token fails with code 0. */
    suspend fun login(username: String, password: String): LoginResult = withContext(Dispatchers.IO) {
        val credentials = JSONObject().put("username", username).put("password", password)
        val response = request("POST", "/login", DEFAULT_HOST, null, credentials)
        val token = response.optString("token").takeUnless { it.isBlank() }
            ?: throw HttpException(0, "Login response had no token")
        // A missing base_url only falls back to the default host.
        val host = response.optString("base_url").takeUnless { it.isBlank() } ?: DEFAULT_HOST
        LoginResult(token, host, createUserInfo(username, response.optJSONObject("user")))
    }

    /** Ends the session of [token] on [apiHost]. */
    suspend fun logout(apiHost: String, token: String) {
        withContext(Dispatchers.IO) { request("DELETE", "/logout", apiHost, token, null) }
    }

    /**
     * Reads the account of [token] again (level, VIP, download counts); a 401 means the token
     * expired and the caller logs in anew.
     */
    suspend fun refresh(apiHost: String, token: String, username: String): UserInfo = withContext(Dispatchers.IO) {
        val response = request("GET", "/infos/user", apiHost, token, null)
        createUserInfo(username, response.optJSONObject("data"))
    }

    /**
     * Runs one call (blocking; callers are on the IO dispatcher) and returns its JSON answer.
     * [path] is below /api/v1, e.g. "/login" or "/subtitles?query=..."; [host] is
     * api.opensubtitles.com or the base_url a login gave. A status other than 2xx throws
     * [HttpException] with that status.
     */
    fun request(method: String, path: String, host: String, token: String?, body: JSONObject?): JSONObject {
        @Suppress("UNCHECKED_CAST")
        val prefs = runBlocking { (settings.dataStore as DataStore<Preferences>).data.first() }
        val serverUrl = (prefs[SettingsKeys.openSubtitlesServerUrl] as? String)?.trim().orEmpty()
        val apiKey = (prefs[SettingsKeys.openSubtitlesApiKey] as? String)?.trim().orEmpty()
        val base = if (serverUrl.isNotEmpty()) serverUrl.trimEnd('/') else "https://$host"
        val builder = Request.Builder()
            .url("$base/api/v1$path")
            .header("User-Agent", "OwnTV")
            .header("Accept", "application/json")
        if (apiKey.isNotEmpty()) {
            builder.header("Api-Key", apiKey)
        } else {
            builder.header("X-Client-Id", runBlocking { clientIds.loadClientId() })
        }
        if (token != null) builder.header("Authorization", "Bearer $token")
        builder.method(method, body?.toString()?.toRequestBody(constants))
        client.newCall(builder.build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw HttpException(response.code, text.takeIf { it.isNotBlank() })
            return if (text.isBlank()) JSONObject() else JSONObject(text)
        }
    }

    companion object {
        const val DEFAULT_HOST = "api.opensubtitles.com"

        /** The type of every JSON body sent. */
        @JvmField
        val constants: MediaType = "application/json".toMediaType()

        /**
         * The account fields of a login's "user" or an account read's "data" object; a missing
         * object gives only the username. Absent numbers stay null.
         */
        @JvmStatic
        fun createUserInfo(username: String, user: JSONObject?): UserInfo {
            fun int(name: String): Int? = user?.takeIf { it.has(name) && !it.isNull(name) }?.optInt(name)
            return UserInfo(
                username,
                user?.optString("level")?.takeUnless { it.isBlank() },
                user?.optBoolean("vip", false) ?: false,
                int("remaining_downloads"),
                int("allowed_downloads"),
                user?.optString("reset_time")?.takeUnless { it.isBlank() },
            )
        }
    }
}
