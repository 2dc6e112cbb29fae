package unnamed

import android.content.Context
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject
import tv.own.owntv.player.ExternalSubtitleSource

/**
 * The subtitles of the player (ModuleFactoryA case 12, handed to ContentHost): searches and
 * downloads from OpenSubtitles through [api] with the logins [profiles] keeps, fetches files on
 * [client], and keeps the downloaded files (under the app's files directory) and their cache
 * rows in [dao].
 */
class SubtitleService(
    @JvmField val context: Context,
    @JvmField val api: Api,
    @JvmField val profiles: ProfileRepository,
    @JvmField val client: OkHttpClient,
    @JvmField val dao: SubtitleDao,
) {
    /** The cache rows' queries (the DAO the database hands out). */
    val subtitleDao: SubtitleDaoImpl get() = dao as SubtitleDaoImpl

    /** The OpenSubtitles logins, one per profile id. */
    val sessionStore: ProfileRepository get() = profiles

    /** Where downloaded subtitle files are kept. */
    val subtitleDir: File get() = File(context.filesDir, "subtitles").apply { mkdirs() }

    /** Asks [host] for the download link of [fileId] as SubRip (ActionSuspendLambda2 kind 4). */
    suspend fun requestDownload(fileId: Long, host: String, token: String): JSONObject = withContext(Dispatchers.IO) {
        val body = JSONObject().put("file_id", fileId).put("force_download", false).put("sub_format", "srt")
        api.request("POST", "/download", host, token, body)
    }

    /**
     * Searches OpenSubtitles with [params] (query, imdb_id, languages, ...), the call of
     * SettingsUpdateLambda kind 9 (values URL-encoded as TaggedFunction kind 20 does), and reads each
     * found subtitle's first file as one result.
     */
    suspend fun search(params: HashMap<String, String>): List<SubtitleResult> = withContext(Dispatchers.IO) {
        val response = api.request("GET", "/subtitles?" + params.entries.joinToString("&") { it.key + "=" + java.net.URLEncoder.encode(it.value, "UTF-8") }, Api.DEFAULT_HOST, null, null)
        val data = response.optJSONArray("data") ?: return@withContext emptyList()
        (0 until data.length()).mapNotNull { i ->
            val attributes = data.getJSONObject(i).optJSONObject("attributes") ?: return@mapNotNull null
            val file = attributes.optJSONArray("files")?.optJSONObject(0) ?: return@mapNotNull null
            val language = attributes.optString("language").takeUnless { it.isBlank() }
            SubtitleResult(
                file.getLong("file_id"), language,
                language?.let { Locale.forLanguageTag(it).getDisplayLanguage(Locale.ENGLISH) },
                attributes.optString("release").takeUnless { it.isBlank() },
                attributes.optBoolean("hearing_impaired"), attributes.optBoolean("ai_translated"),
                attributes.optBoolean("from_trusted"), attributes.optInt("download_count"),
            )
        }
    }

    /** Lower case; a format the player does not read (see PlayerController2) is kept as "srt". */
    fun normalizeExtension(extension: String): String =
        extension.lowercase(Locale.ROOT).takeIf { it in setOf("srt", "vtt", "webvtt", "ass", "ssa") } ?: "srt"

    /** The player's track for a cached file: its path, its label and its language. */
    fun toSubtitle(entry: SubtitleCache): ExternalSubtitleConfig =
        ExternalSubtitleConfig(entry.cachedPath, entry.languageName ?: entry.fileName, entry.language, ExternalSubtitleSource.OPENSUBTITLES)
}
