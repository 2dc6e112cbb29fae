package unnamed

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import org.json.JSONObject
import tv.own.owntv.core.player.ManifestType

/**
 * A parsed M3U/M3U8 playlist: [epgUrl] is the guide URL its `#EXTM3U` header names (url-tvg,
 * x-tvg-url or tvg-url; the first of a comma-separated list), [entries] its streams in file order.
 */
class M3uPlaylist(
    @JvmField val epgUrl: String?,
    @JvmField val entries: List<M3uEntry>,
)

/**
 * Reads M3U/M3U8 playlists as IPTV providers write them:
 * - `#EXTM3U url-tvg="..."` header;
 * - `#EXTINF:<duration> tvg-id="" tvg-name="" tvg-logo="" tvg-chno="" group-title="" type=""
 *   tvg-type="" catchup="" catchup-source="" catchup-days="",<title>`, the title after the first
 *   comma outside quotes (tvg-name when the title is blank);
 * - `#EXTGRP:` (group when group-title is missing), `#EXTVLCOPT:http-user-agent=` /
 *   `http-referrer=`, `#EXTHTTP:{json headers}`, `#KODIPROP:inputstream.adaptive.*` (DRM licence,
 *   manifest type), each applying to the next stream;
 * - the stream URL line, with Kodi-style `|Header=value&...` request headers after a pipe.
 * A URL line with no #EXTINF before it becomes an entry named after the URL.
 */
object M3uParser {

    @JvmStatic
    fun parse(input: InputStream): M3uPlaylist =
        BufferedReader(InputStreamReader(input, Charsets.UTF_8)).use { parse(it.lineSequence()) }

    @JvmStatic
    fun parse(lines: Sequence<String>): M3uPlaylist {
        var epgUrl: String? = null
        val entries = ArrayList<M3uEntry>()
        var pending: PendingExtInf? = null
        var group: String? = null
        var headers = LinkedHashMap<String, String>()
        var licenseType: String? = null
        var licenseKey: String? = null
        var manifestType: ManifestType? = null
        var first = true

        for (raw in lines) {
            var line = raw.trim()
            if (first) {
                // A byte-order mark before #EXTM3U is dropped.
                line = line.trimStart('\uFEFF')
                first = false
            }
            if (line.isEmpty()) continue
            if (line.startsWith("#")) {
                val upper = line.uppercase(Locale.ROOT)
                when {
                    upper.startsWith("#EXTM3U") -> {
                        val attrs = parseAttributes(line.substring(7))
                        val url = attrs["url-tvg"] ?: attrs["x-tvg-url"] ?: attrs["tvg-url"]
                        if (epgUrl == null && !url.isNullOrBlank()) {
                            epgUrl = url.split(',').map { it.trim() }.firstOrNull { it.isNotEmpty() }
                        }
                    }
                    upper.startsWith("#EXTINF:") -> pending = parseExtInf(line)
                    upper.startsWith("#EXTGRP:") -> group = line.substring(8).trim().takeIf { it.isNotEmpty() }
                    upper.startsWith("#EXTVLCOPT:") -> {
                        val opt = line.substring(11).trim()
                        val eq = opt.indexOf('=')
                        if (eq > 0) {
                            val value = opt.substring(eq + 1).trim()
                            when (opt.substring(0, eq).trim().lowercase(Locale.ROOT)) {
                                "http-user-agent" -> headers["User-Agent"] = value
                                "http-referrer", "http-referer" -> headers["Referer"] = value
                                "http-origin" -> headers["Origin"] = value
                            }
                        }
                    }
                    upper.startsWith("#EXTHTTP:") -> {
                        runCatching {
                            val json = JSONObject(line.substring(9).trim())
                            for (key in json.keys()) headers[key] = json.optString(key)
                        }
                    }
                    upper.startsWith("#KODIPROP:") -> {
                        val prop = line.substring(10).trim()
                        val eq = prop.indexOf('=')
                        if (eq > 0) {
                            val value = prop.substring(eq + 1).trim()
                            when (prop.substring(0, eq).trim().lowercase(Locale.ROOT)) {
                                "inputstream.adaptive.license_type" -> licenseType = value
                                "inputstream.adaptive.license_key" -> licenseKey = value
                                "inputstream.adaptive.manifest_type" -> manifestType = manifestTypeOf(value)
                                "inputstream.adaptive.stream_headers" -> headers.putAll(parsePipeHeaders(value))
                            }
                        }
                    }
                }
                continue
            }

            // A stream URL line.
            var url = line
            val pipe = url.indexOf('|')
            if (pipe > 0) {
                headers.putAll(parsePipeHeaders(url.substring(pipe + 1)))
                url = url.substring(0, pipe).trim()
            }
            val info = pending ?: PendingExtInf(url, null, null, null, null, null, null, null, null, null)
            entries.add(
                M3uEntry(
                    info.name,
                    url,
                    info.logo,
                    info.groupTitle ?: group,
                    info.tvgId,
                    info.tvgChno,
                    info.type,
                    info.tvgType,
                    info.catchup,
                    info.catchupSource,
                    info.catchupDays,
                    headers,
                    drmOf(licenseType, licenseKey),
                    manifestType,
                )
            )
            pending = null
            group = null
            headers = LinkedHashMap()
            licenseType = null
            licenseKey = null
            manifestType = null
        }
        return M3uPlaylist(epgUrl, entries)
    }

    /** Parses one `#EXTINF:` line: its attributes and the title after the first comma outside quotes. */
    @JvmStatic
    fun parseExtInf(line: String): PendingExtInf {
        val body = line.substring(line.indexOf(':') + 1)
        var inQuotes = false
        var comma = -1
        for (i in body.indices) {
            val c = body[i]
            if (c == '"') inQuotes = !inQuotes
            else if (c == ',' && !inQuotes) { comma = i; break }
        }
        val head = if (comma >= 0) body.substring(0, comma) else body
        val title = if (comma >= 0) body.substring(comma + 1).trim() else ""
        val attrs = parseAttributes(head)
        val name = title.ifEmpty { attrs["tvg-name"]?.trim().orEmpty() }
        fun attr(key: String) = attrs[key]?.trim()?.takeIf { it.isNotEmpty() }
        return PendingExtInf(
            name,
            attr("tvg-logo") ?: attr("logo"),
            attr("group-title"),
            attr("tvg-id"),
            attr("tvg-chno")?.toIntOrNull() ?: attr("channel-number")?.toIntOrNull(),
            attr("type"),
            attr("tvg-type"),
            attr("catchup") ?: attr("catchup-type"),
            attr("catchup-source"),
            (attr("catchup-days") ?: attr("tvg-rec"))?.toIntOrNull(),
        )
    }

    /**
     * Reads `key="value"` pairs (also `key='value'` and unquoted `key=value`); keys are
     * lowercased, and the first of a repeated key wins.
     */
    @JvmStatic
    fun parseAttributes(text: String): Map<String, String> {
        val out = LinkedHashMap<String, String>()
        var i = 0
        val n = text.length
        while (i < n) {
            while (i < n && (text[i].isWhitespace() || text[i] == ',')) i++
            val keyStart = i
            while (i < n && text[i] != '=' && !text[i].isWhitespace()) i++
            val key = text.substring(keyStart, i).lowercase(Locale.ROOT)
            if (i >= n || text[i] != '=') {
                // A bare word, such as the duration "-1".
                continue
            }
            i++ // '='
            val value: String
            if (i < n && (text[i] == '"' || text[i] == '\'')) {
                val quote = text[i]
                val end = text.indexOf(quote, i + 1)
                value = if (end < 0) text.substring(i + 1) else text.substring(i + 1, end)
                i = if (end < 0) n else end + 1
            } else {
                val start = i
                while (i < n && !text[i].isWhitespace()) i++
                value = text.substring(start, i)
            }
            if (key.isNotEmpty() && key !in out) out[key] = value
        }
        return out
    }

    /** Kodi-style request headers after a URL's pipe: `User-Agent=x&Referer=y` (values URL-decoded). */
    @JvmStatic
    fun parsePipeHeaders(text: String): Map<String, String> {
        val out = LinkedHashMap<String, String>()
        for (part in text.split('&')) {
            val eq = part.indexOf('=')
            if (eq <= 0) continue
            val name = part.substring(0, eq).trim()
            val value = runCatching { java.net.URLDecoder.decode(part.substring(eq + 1), "UTF-8") }
                .getOrDefault(part.substring(eq + 1)).trim()
            if (name.isNotEmpty()) out[name] = value
        }
        return out
    }

    private fun manifestTypeOf(value: String): ManifestType? = when (value.trim().lowercase(Locale.ROOT)) {
        "hls", "m3u8" -> ManifestType.HLS
        "mpd", "dash" -> ManifestType.DASH
        "ism", "smooth", "smoothstreaming" -> ManifestType.SMOOTH_STREAMING
        else -> null
    }

    // A licence type names the scheme ("com.widevine.alpha", "com.microsoft.playready",
    // "org.w3.clearkey" or the bare scheme); an unknown scheme gives no DRM.
    private fun drmOf(type: String?, key: String?): DrmConfig? {
        if (type == null) return null
        val t = type.lowercase(Locale.ROOT)
        val scheme = DrmConfig.schemes.firstOrNull { t.contains(it) } ?: return null
        return DrmConfig(scheme, key)
    }
}
