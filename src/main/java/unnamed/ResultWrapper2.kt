package unnamed

import org.json.JSONArray
import org.json.JSONObject
import tv.own.owntv.core.model.HomeLiveRowMode
import tv.own.owntv.core.model.HomeRow
import tv.own.owntv.core.model.HomeTrendingStyle

/**
 * A profile's home screen layout (settings key "home_layout_<profileId>", stored as JSON by the
 * home settings; a layout equal to the default is stored as a missing key): the row [order], the
 * [hidden] rows, which kinds of keep-watching items the hero carousel takes ([heroLive],
 * [heroMovies], [heroSeries]), how the recent and favourite channel rows show ([recentLiveMode],
 * [favoriteLiveMode]) and the trending row's style.
 */
data class ResultWrapper2(
    @JvmField val order: List<HomeRow> = HomeRow.entries.toList(),
    @JvmField val hidden: Set<HomeRow> = emptySet(),
    @JvmField val heroLive: Boolean = true,
    @JvmField val heroMovies: Boolean = true,
    @JvmField val heroSeries: Boolean = true,
    @JvmField val recentLiveMode: HomeLiveRowMode = HomeLiveRowMode.CARDS,
    @JvmField val favoriteLiveMode: HomeLiveRowMode = HomeLiveRowMode.CARDS,
    @JvmField val trendingStyle: HomeTrendingStyle = HomeTrendingStyle.HERO,
) {
    // The names the settings screens and the live rows read the same values by.
    @JvmField val liveKeepWatching: Boolean = heroLive
    @JvmField val moviesKeepWatching: Boolean = heroMovies
    @JvmField val seriesKeepWatching: Boolean = heroSeries
    @JvmField val recentsRowMode: HomeLiveRowMode = recentLiveMode
    @JvmField val favoritesRowMode: HomeLiveRowMode = favoriteLiveMode

    /** The shown rows, in the layout's order. */
    fun homeRows(): List<HomeRow> = order.filter { it !in hidden }

    fun recentChannelsMode(): HomeLiveRowMode = recentLiveMode

    fun favoriteChannelsMode(): HomeLiveRowMode = favoriteLiveMode

    companion object {
        /**
         * The layout stored as [json] (the form the home settings write); null or unreadable text
         * gives the default layout. Rows and modes are stored by constant name: unknown names are
         * skipped, and rows the stored order lacks (added later) follow it in declaration order.
         */
        @JvmStatic
        fun decode(json: String?): ResultWrapper2 {
            if (json.isNullOrBlank()) return ResultWrapper2()
            return try {
                val obj = JSONObject(json)
                val defaults = ResultWrapper2()
                val order = rows(obj.optJSONArray("order")).distinct()
                ResultWrapper2(
                    order = order + HomeRow.entries.filter { it !in order },
                    hidden = rows(obj.optJSONArray("hidden")).toSet(),
                    heroLive = obj.optBoolean("heroLive", defaults.heroLive),
                    heroMovies = obj.optBoolean("heroMovies", defaults.heroMovies),
                    heroSeries = obj.optBoolean("heroSeries", defaults.heroSeries),
                    recentLiveMode = HomeLiveRowMode.entries.firstOrNull { it.name == obj.optString("recentLiveMode") }
                        ?: defaults.recentLiveMode,
                    favoriteLiveMode = HomeLiveRowMode.entries.firstOrNull { it.name == obj.optString("favoriteLiveMode") }
                        ?: defaults.favoriteLiveMode,
                    trendingStyle = HomeTrendingStyle.entries.firstOrNull { it.name == obj.optString("trendingStyle") }
                        ?: defaults.trendingStyle,
                )
            } catch (_: Exception) {
                ResultWrapper2()
            }
        }

        private fun rows(array: JSONArray?): List<HomeRow> {
            if (array == null) return emptyList()
            return (0 until array.length()).mapNotNull { i -> HomeRow.entries.firstOrNull { it.name == array.optString(i) } }
        }
    }
}
