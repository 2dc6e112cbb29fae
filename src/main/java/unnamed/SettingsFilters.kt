package unnamed

import org.json.JSONObject
import tv.own.owntv.core.model.SourceType

/**
 * Reads a source sent from a phone (the pairing payload) into the form the companion server gives
 * a submitted source (ModuleInstaller), with the same field names as the companion page's source
 * form (SocketConnector's POST /source).
 */
object SettingsFilters {
    /**
     * A JSON [text] ([mimeType] "application/json") is an object of the source form's fields:
     * "type" (a SourceType name; [defaultType] when missing or unknown), "name", "url",
     * "username", "password", "content" and "fileName" of an uploaded playlist, and the rest of
     * the form. Any other text is the content of an M3U playlist. Gives null when the text cannot
     * be read or names neither an address nor playlist content.
     */
    @JvmStatic
    fun parseSource(mimeType: String, text: String, defaultType: SourceType): ModuleInstaller? {
        if (mimeType.substringBefore(';').trim() != "application/json") {
            if (text.isBlank()) return null
            return ModuleInstaller(
                "", SourceType.M3U, text, "playlist.m3u", "", "", "", false, "", "", "", "", "", "", "",
                null, null, null, "", "",
            )
        }
        val json = runCatching { JSONObject(text) }.getOrNull() ?: return null
        val f = { name: String -> json.optString(name, "") }
        val type = SourceType.entries.firstOrNull { it.name == f("type") } ?: defaultType
        if (f("url").isBlank() && f("content").isBlank()) return null
        return ModuleInstaller(
            f("name"), type, f("content"), f("fileName"), f("url"), f("username"), f("password"),
            json.optBoolean("remember", false), f("scope"), f("host"), f("port"), f("path"), f("query"),
            f("token"), f("mac"), null, null, null, f("xtreamUsername"), f("xtreamPassword"),
        )
    }
}
