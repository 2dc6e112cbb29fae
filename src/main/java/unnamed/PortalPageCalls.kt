package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/*
 * The page calls ChannelRequestContinuation2 makes on the portal client (EpgStore), in the
 * continuation-passing form it calls them in: each takes the caller's continuation last and
 * returns the page, or COROUTINE_SUSPENDED when the answer comes later (the page then resumes
 * that continuation). Each reads page [page] (from 1) of the live channels of genre [genreId]
 * (itv get_ordered_list) as a PortalChannelPage: getPage in the portal's own order,
 * getSortedPage by channel number (loadChannelPage's call), getFilteredPage only the account's
 * favourite channels (fav=1).
 */

/** The session's API base (the portal's load.php), under the name its callers read. */
val EpgRequest2.baseUrl: String get() = apiBase

fun EpgStore.getPage(
    baseUrl: String, mac: String, token: String, userAgent: String?, genreId: String, page: Int,
    continuation: Continuation<Any?>,
): Any? = channelPage(baseUrl, mac, token, userAgent, genreId, page, "&fav=0", continuation)

fun EpgStore.getSortedPage(
    baseUrl: String, mac: String, token: String, userAgent: String?, genreId: String, page: Int,
    continuation: Continuation<Any?>,
): Any? {
    val call: suspend () -> Any? = { loadChannelPage(baseUrl, mac, token, userAgent, genreId, page) }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}

fun EpgStore.getFilteredPage(
    baseUrl: String, mac: String, token: String, userAgent: String?, genreId: String, page: Int,
    continuation: Continuation<Any?>,
): Any? = channelPage(baseUrl, mac, token, userAgent, genreId, page, "&fav=1", continuation)

private fun EpgStore.channelPage(
    baseUrl: String, mac: String, token: String, userAgent: String?, genreId: String, page: Int,
    options: String, continuation: Continuation<Any?>,
): Any? {
    val url = baseUrl + "?type=itv&action=get_ordered_list&genre=" + EpgStore.encode(genreId) +
        options + "&p=" + page + "&JsHttpRequest=1-xml"
    val call: suspend () -> Any? = { request(url, mac, token, userAgent, ::channelPageOf) }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}

// A get_ordered_list answer ({"js": {"total_items", "data"}}, or a bare array) as loadChannelPage
// reads it: a row needs an id and a non-blank play command.
private fun channelPageOf(body: String): PortalChannelPage {
    val root = runCatching { JSONTokener(body).nextValue() }.getOrNull()
    val js = if (root is JSONObject) root.opt("js") ?: root else root
    val rows = when (js) {
        is JSONArray -> js
        is JSONObject -> js.optJSONArray("data")
        else -> null
    }
    val items = ArrayList<PortalChannel>()
    if (rows != null) {
        for (i in 0 until rows.length()) {
            val row = rows.optJSONObject(i) ?: continue
            val id = row.optString("id").trim().takeIf { it.isNotEmpty() } ?: continue
            val cmd = row.optString("cmd").trim().takeIf { it.isNotEmpty() } ?: continue
            items.add(PortalChannel(id, row.optString("name"), cmd))
        }
    }
    val total = (js as? JSONObject)?.optString("total_items")?.trim()?.toIntOrNull() ?: items.size
    return PortalChannelPage(total, items)
}
