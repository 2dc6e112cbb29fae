package unnamed

import kotlinx.coroutines.CoroutineScope
import tv.own.owntv.core.model.HomeLiveRowMode
import tv.own.owntv.core.model.HomeRow

/**
 * Loads the "on now" live row: variant 0 for favourite channels, any other variant for recent channels.
 * An empty [ResultRecord] is returned when the row is hidden or not in "on now" mode.
 */
class LiveRowCoroutine(
    val settings: ResultWrapper2,
    val repository: ContentRepository,
    val timestamp: Long,
    val channelIds: Set<*>,
    val channels: List<*>,
    val variant: Byte
) : suspend (CoroutineScope) -> ResultRecord {

    /**
     * Both variants load with the same timestamp and channels. Only the row and the mode that gate
     * the load differ.
     */
    override suspend fun invoke(scope: CoroutineScope): ResultRecord {
        when (variant) {
            0.toByte() -> {
                // Favourites: returns empty unless FAVORITE_CHANNELS is enabled and its mode is
                // ON_NOW.
                if (!settings.homeRows().contains(HomeRow.FAVORITE_CHANNELS)
                    || settings.favoritesRowMode != HomeLiveRowMode.ON_NOW
                ) {
                    return ResultRecord()
                }
                return repository.loadOnNowRow(timestamp, channels)
            }
            else -> {
                // Recents: the same gating, using RECENT_CHANNELS and recentsRowMode.
                if (!settings.homeRows().contains(HomeRow.RECENT_CHANNELS)
                    || settings.recentsRowMode != HomeLiveRowMode.ON_NOW
                ) {
                    return ResultRecord()
                }
                return repository.loadOnNowRow(timestamp, channels)
            }
        }
    }
}
