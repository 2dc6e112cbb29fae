package unnamed

import org.json.JSONObject
import tv.own.owntv.core.live.StreamPurpose
import tv.own.owntv.core.live.StreamRefusal
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.sync.SyncScopeChoice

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
        // The payload names no sync scopes: the form's default (Now) for live, VOD and series.
        val now = SyncScopeChoice.Now
        return ModuleInstaller(
            f("name"), type, f("content"), f("fileName"), f("url"), f("username"), f("password"),
            json.optBoolean("remember", false), f("scope"), f("host"), f("port"), f("path"), f("query"),
            f("token"), f("mac"), now, now, now, f("xtreamUsername"), f("xtreamPassword"),
        )
    }

    /**
     * Whether a [purpose] stream may open on [source] while [openStreams] are open (createStream's
     * rule, PreviewManager's tiles); a refusal says why: a single-connection source, the last free
     * connection kept for what is watched (with [reserveForRecording]), or all connections in use.
     */
    @JvmStatic
    fun resolve(source: SourceEntity?, openStreams: Map<StreamPurpose, Int>, purpose: StreamPurpose, reserveForRecording: Boolean): ResolveResult {
        if (createStream(source, openStreams, purpose, reserveForRecording).allowed) return ResolveSuccess
        val limit = source?.maxConnections ?: 0
        val reason = when {
            limit == 1 -> StreamRefusal.SINGLE_CONNECTION
            limit - openStreams.values.sum() >= 1 -> StreamRefusal.RESERVED_FOR_WATCHING
            else -> StreamRefusal.ALL_IN_USE
        }
        return ResolveFailure(reason, limit, openStreams)
    }

    /**
     * Whether audio may go out in more than two channels under the surround [mode] (MpvAudioConfigurator
     * kind 4): not when it is STEREO, nor once the output fell back to stereo
     * (Collections3.stereoFallbackActive, as the ExoPlayer engine decides it too).
     */
    @JvmStatic
    fun supportsMultichannel(mode: tv.own.owntv.core.player.SurroundMode?): Boolean =
        mode != tv.own.owntv.core.player.SurroundMode.STEREO && !Collections3.stereoFallbackActive
}
