package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.guidetv.app.direct.R

/** The label of a Live TV category entry: its own label, else the fixed section's name. */
object CategoryLabels {
    @Composable
    @JvmStatic
    fun label(entry: LiveCategory, @Suppress("UNUSED_PARAMETER") flags: Int): String = entry.label ?: when (entry.kind as ChannelSection) {
        FavoritesSection -> stringResource(R.string.content_category_favorites)
        HistorySection -> stringResource(R.string.content_category_history)
        else -> stringResource(R.string.settings_history_all)
    }

    /**
     * The label of a browse filter in a movie or series category rail: the fixed ones by name
     * (favourites, history, and "all" by [allRes], which differs per screen), a category by its
     * own name.
     */
    @Composable
    @JvmStatic
    fun categoryLabel(filter: ContentFilter, allRes: Int): String = when (filter) {
        FavoritesFilter -> stringResource(R.string.content_category_favorites)
        HistoryFilter -> stringResource(R.string.content_category_history)
        AllFilter -> stringResource(allRes)
        is GroupFilter -> filter.name
        else -> filter.toString()
    }
}
