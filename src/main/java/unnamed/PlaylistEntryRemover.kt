/*
 * Two suspend actions find the selected item's position in a list, call source.l with it and 0,
 * wait 60 ms, then call cz1.a and handler.a. PlaylistEntryRemover matches ChannelItem channel ids
 * against the Long in kj6. ChannelFocusRestorer matches ChannelEntity ids in the pager's current
 * group, and when nothing matches it calls cz1.a on its fallback.
 */
package unnamed

import kotlinx.coroutines.delay

class PlaylistEntryRemover(
    private val enabled: Boolean,
    private val items: List<*>,
    private val handler: h42,
    private val holder: kj6,
    private val list: List<*>,
    private val source: a03,
    private val cancellable: cz1
) {
    suspend operator fun invoke() {
        // Only emptiness of items is checked; the search itself runs over list.
        if (!enabled || items.isEmpty()) return
        val selectedId = holder.value as Long?
        val position = selectedId?.let { target ->
            (list as List<Any?>).indexOfFirst { item -> item is ChannelItem && (item as ChannelItem).channel.id == target }
        }
        // A null selection or an id not found (indexOfFirst gives -1) skips source.l and cz1.a
        // entirely.
        if (position == null || position < 0) {
            handler.a()
            return
        }

        // runCatching swallows failures from source.l and cz1.a, so handler.a is still reached.
        runCatching { source.l(position, 0) }
        delay(60L)
        runCatching { cz1.a(cancellable) }
        handler.a()
    }
}

class ChannelFocusRestorer(
    private val enabled: Boolean,
    private val pager: ChannelPager,
    private val handler: h42,
    private val selected: x14,
    private val source: a03,
    private val cancellable: cz1,
    private val fallback: cz1
) {
    suspend operator fun invoke() {
        // The gate uses the pager's total channel count, but the search below covers only the
        // current group.
        if (!enabled || pager.channelCount() == 0) return
        val selectedChannel = selected.value as ChannelEntity?
        val position = selectedChannel?.let { target ->
            pager.currentGroup().channels.indexOfFirst { item -> (item as ChannelEntity).id == target.id }
        }
        if (position == null || position < 0) {
            // No matching channel: only move to the fallback target.
            delay(60L)
            runCatching { cz1.a(fallback) }
            handler.a()
            return
        }

        runCatching { source.l(position, 0) }
        delay(60L)
        runCatching { cz1.a(cancellable) }
        handler.a()
    }
}
