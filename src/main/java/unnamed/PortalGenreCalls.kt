package unnamed

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/*
 * The Stalker portal's live genres and the channel pages of one genre, for SubtitleLoader's
 * sampling of a source's stream links; the filter that keeps only the stream id of an Xtream
 * live stream; and the line reading of an M3U playlist.
 */

/** A live genre of a Stalker portal (get_genres): its id and title. */
data class PortalGenre(@JvmField val id: String, @JvmField val title: String)

/** A channel of a genre page (get_ordered_list): its id, name and play command. */
data class PortalChannel(@JvmField val id: String, @JvmField val name: String, @JvmField val link: String)

/** One page of a genre's channels: the portal's total count and this page's channels in order. */
data class PortalChannelPage(@JvmField val totalCount: Int, @JvmField val items: List<PortalChannel>)

/** Makes each Xtream live stream its stream id (see CategoryApi.readLiveStream). */
val StreamIdFilter = LiveStreamFilter { streamId, _, _, _, _, _, _, _, _ -> streamId }

// The rows of an answer: a bare array, or the "data" array of its `js` object (or of the answer).
private fun portalRows(body: String): JSONArray? {
    val root = runCatching { JSONTokener(body).nextValue() }.getOrNull()
    val js = if (root is JSONObject) root.opt("js") ?: root else root
    return when (js) {
        is JSONArray -> js
        is JSONObject -> js.optJSONArray("data")
        else -> null
    }
}

/**
 * The genres of a get_genres answer in portal order. A row needs a non-blank id; the portal's
 * "All" pseudo genre (id "*") is left out, as its channels are those of the other genres.
 */
fun EpgStore.parseGenres(body: String): List<PortalGenre> {
    val rows = portalRows(body) ?: return emptyList()
    val genres = ArrayList<PortalGenre>()
    for (i in 0 until rows.length()) {
        val row = rows.optJSONObject(i) ?: continue
        val id = row.optString("id").trim()
        if (id.isEmpty() || id == "*") continue
        genres.add(PortalGenre(id, row.optString("title")))
    }
    return genres
}

/**
 * Page [page] (from 1) of the live channels of genre [genreId] (get_ordered_list), through the
 * session of [portalUrl] with [mac], [token] and [userAgent]. A row needs an id and a non-blank
 * play command.
 */
suspend fun EpgStore.loadChannelPage(
    portalUrl: String,
    mac: String,
    token: String?,
    userAgent: String?,
    genreId: String,
    page: Int,
): PortalChannelPage =
    request(
        portalUrl + "?type=itv&action=get_ordered_list&genre=" + EpgStore.encode(genreId) +
            "&force_ch_link_check=&fav=0&sortby=number&p=" + page + "&JsHttpRequest=1-xml",
        mac, token, userAgent,
    ) { body ->
        val root = runCatching { JSONTokener(body).nextValue() }.getOrNull()
        val js = (root as? JSONObject)?.let { it.optJSONObject("js") ?: it }
        val rows = portalRows(body)
        val items = ArrayList<PortalChannel>()
        if (rows != null) {
            for (i in 0 until rows.length()) {
                val row = rows.optJSONObject(i) ?: continue
                val id = row.optString("id").trim().takeIf { it.isNotEmpty() } ?: continue
                val cmd = row.optString("cmd").trim().takeIf { it.isNotEmpty() } ?: continue
                items.add(PortalChannel(id, row.optString("name"), cmd))
            }
        }
        PortalChannelPage(js?.optString("total_items")?.trim()?.toIntOrNull() ?: items.size, items)
    }

/**
 * Fetches [url] (with [userAgent]) and hands each line of the body, trimmed, to [onLine] as it
 * is read, so a caller may stop caring before the end; a status other than 2xx throws as in
 * TaskRunner4.execute.
 */
suspend fun TaskRunner4.streamLines(url: String, userAgent: String?, onLine: (String) -> Unit) {
    execute(url, userAgent, null, null) { input ->
        input.bufferedReader(Charsets.UTF_8).useLines { lines -> lines.forEach { onLine(it.trim()) } }
    }
}
