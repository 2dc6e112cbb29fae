package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * The series details screen's metadata: the series shown ([show]) with its TMDB details, and the
 * focused episode ([focus]) with its own, as MetadataLoader loads them from [repository].
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SeriesDetailViewModel(@JvmField val repository: CollectOwner) : ViewModel() {
    /** The series shown, or null before one is. */
    @JvmField val series = MutableStateFlow<SeriesEntity?>(null)

    /** The focused episode of [series], or null. */
    @JvmField val episode = MutableStateFlow<EpisodeEntity?>(null)

    /** The details of [series]; null while none is shown. */
    val metadata: StateFlow<SeriesMeta?> = series
        .map { Pair(it, null) }
        .mapLatest { MetadataLoader(this, 1).load(it) as SeriesMeta? }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The details of [episode]; null while none is focused. */
    val episodeMetadata: StateFlow<EpisodeMeta?> = episode
        .map { Pair(it, null) }
        .mapLatest { MetadataLoader(this, 0).load(it) as EpisodeMeta? }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun show(series: SeriesEntity) {
        episode.value = null
        this.series.value = series
    }

    fun focus(episode: EpisodeEntity?) {
        this.episode.value = episode
    }
}
