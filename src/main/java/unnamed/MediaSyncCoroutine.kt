/*
 * Records the item selected in the browser that kind picks, with its title and time, in that
 * browser's media store, then, unless refresh is set, adds it by listKey to favourites, a custom
 * list or a query-keyed collection entry.
 */
package unnamed

import tv.own.owntv.core.model.MediaType

class MediaSyncCoroutine(
    private val target: cl7,
    private val title: String,
    private val time: Long,
    private val refresh: Boolean,
    private val listKey: String,
    private val query: String,
    private val kind: Int
) {
    suspend fun invoke() {
        // 0 casts target to LiveBrowser, 1 to MovieBrowser and any other value to SeriesBrowser; a
        // target of a different class throws on the cast.
        when (kind) {
            0 -> {
                val browser = target as LiveBrowser
                // A null id returns before anything is recorded.
                val id = browser.loadSelectedId() ?: return
                sync(id, MediaType.LIVE, browser.mediaStore, browser.userLists, browser.collections)
            }
            1 -> {
                val browser = target as MovieBrowser
                val id = browser.loadSelectedId() ?: return
                sync(id, MediaType.MOVIE, browser.mediaStore, browser.userLists, browser.collections)
            }
            else -> {
                val browser = target as SeriesBrowser
                val id = browser.loadSelectedId() ?: return
                sync(id, MediaType.SERIES, browser.mediaStore, browser.userLists, browser.collections)
            }
        }
    }

    private suspend fun sync(
        id: Long,
        mediaType: MediaType,
        mediaStore: MediaStore,
        userLists: UserListStore,
        collections: CollectionStore
    ) {
        mediaStore.record(id, mediaType, title, time)

        when {
            // With refresh set the item is recorded but added to no list.
            refresh -> Unit
            // "__fav__" is the favourites list, "custom:" prefixes user-made lists
            listKey == "__fav__" -> userLists.addFavorite(id, mediaType, time)
            listKey.startsWith("custom:") -> userLists.addToCustomList(id, mediaType, listKey, time)
            else -> collections.addEntry(id, mediaType, query, listKey)
        }
    }
}
