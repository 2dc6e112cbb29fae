package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the details of the item held in the pair; kind selects episode, series or movie.
// A failed load yields a result without details.
public class MetadataLoader(val viewModel: ViewModel, val kind: Byte) {
    suspend fun load(s: Pair<*, *>): Any? {
        return when (kind.toInt()) {
            0 -> {
                val detail = viewModel as SeriesDetailViewModel
                val item = s.first as EpisodeEntity?
                val series = detail.series.value as SeriesEntity?
                if (item == null || series == null) return null
                val id = item.id
                // runCatching turns any Throwable into null metadata. The result still carries the
                // episode id.
                val metadata = runCatching {
                    val repository = detail.repository
                    // The load runs on the IO dispatcher. A result that is not a
                    // MetadataCacheEntity fails the cast and also yields null.
                    withContext(Dispatchers.IO, RepositoryTask(repository, series, item, null, 4)) as MetadataCacheEntity
                }.getOrNull()
                EpisodeMeta(id, metadata)
            }
            1 -> {
                val series = s.first as SeriesEntity?
                if (series == null) return null
                val id = series.id
                val detail = viewModel as SeriesDetailViewModel
                val metadata = runCatching {
                    detail.repository.loadSeries(series)
                }.getOrNull()
                SeriesMeta(id, metadata)
            }
            else -> {
                // Every kind above 1 takes this branch and treats the view model as a
                // MovieDetailViewModel.
                val movie = s.first as MovieEntity?
                if (movie == null) return null
                val id = movie.id
                val detail = viewModel as MovieDetailViewModel
                val metadata = runCatching {
                    detail.repository.loadMovie(movie)
                }.getOrNull()
                MovieMeta(id, metadata)
            }
        }
    }
}
