package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/**
 * The channels the Live TV list shows, in list order (a new instance for each new list), and the
 * row a key asked to focus ([focusRow], -1 for none: the list's focus then sits on the selected
 * channel's row).
 */
class PagedChannels(@JvmField val items: List<ChannelEntity>) {
    var focusRow: Int by mutableIntStateOf(-1)

    fun itemCount(): Int = items.size

    operator fun get(index: Int): ChannelEntity? = items.getOrNull(index)

    /** The index of [channel] (by id) in the list, or -1. */
    fun indexOf(channel: ChannelEntity?): Int = if (channel == null) -1 else items.indexOfFirst { it.id == channel.id }
}
