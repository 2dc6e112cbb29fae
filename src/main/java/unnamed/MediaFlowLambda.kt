/*
 * Turns each upstream value of the player screen into a new flow and forwards all of that flow's
 * values to the collector, with the branch chosen by the variant fixed at construction. Most
 * branches read a PagingConfig and, when its id is negative, emit a SimpleFlow holding an empty
 * placeholder instead of querying. Otherwise they open Room-observed queries, catalog, tracker or
 * cache flows, or combinations of several flows, all reached through the PlayerViewModel held in
 * repository. Every branch casts the value without checking, so the upstream type must match the
 * variant.
 */
package unnamed

import androidx.room.CoroutinesRoom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import tv.own.owntv.core.model.MediaType

/**
 * Flow-switching lambdas of the player screen, selected by [variant]. Each one builds a flow
 * from the upstream value and emits all of its values into the collector.
 */
class MediaFlowLambda(
    val variant: Byte,
    val repository: PlayerViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Variants 0 to 10 have their own branches, and every other variant falls to the else branch,
     * which emits the episode store's flow for the config id. A value of the wrong type fails with
     * a ClassCastException at the first cast.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val repo = repository
        when (variant.toInt()) {

            0 -> {
                val src = value as PagingConfig
                val id = src.id
                // A negative id means nothing is selected. For example, id -1 gives the EmptyItems
                // placeholder, while id 0 or above runs the progress query.
                val flow: Flow<Any?> = if (id < 0L) {
                    SimpleFlow(EmptyItems, 4)
                } else {
                    val h = repo.sessionStore as PlaybackProgressStoreImpl
                    // Room's createFlow runs the query outside a transaction (false) and runs it
                    // again whenever the playback_progress table changes.
                    CoroutinesRoom.createFlow(h.database, false, arrayOf("playback_progress"), ProgressQuery(id, h, 0))
                }
                collector.emitAll(flow)
            }

            1 -> {
                val pj = value as Pair<*, *>
                val movie = pj.first as MovieEntity?
                val cfg = pj.second as PagingConfig
                // A null movie in the pair's first slot yields a flow of null. The config id and
                // the movie's id are read only when a movie is present.
                val flow: Flow<Any?> = if (movie == null) {
                    SimpleFlow(null, 4)
                } else {
                    val id = cfg.id
                    val type = MediaType.MOVIE
                    val mediaId = movie.id()
                    val h = repo.sessionStore as PlaybackProgressStoreImpl
                    CoroutinesRoom.createFlow(
                        h.database, false, arrayOf("playback_progress"),
                        MediaProgressQuery(id, h, type, mediaId, 1)
                    )
                }
                collector.emitAll(flow)
            }

            2 -> {
                val src = value as PagingConfig
                val id = src.id
                val flow: Flow<Any?> = if (id < 0L) {
                    SimpleFlow(EmptyItems, 4)
                } else {
                    val b = repo.libraryStore.dao as DownloadDaoImpl
                    // This query is observed on the downloads table, so it runs again whenever a
                    // download row changes.
                    CoroutinesRoom.createFlow(b.database, false, arrayOf("downloads"), DownloadQuery(id, b, 15))
                }
                collector.emitAll(flow)
            }

            3 -> {
                val nv = value as PagingConfig
                val flow: Flow<Any?> = if (nv.id < 0L) {
                    SimpleFlow(EmptyEntries, 4)
                } else {
                    val list = nv.sourceIds
                    val type = MediaType.MOVIE
                    val zx = (repo.catalog as CatalogRepositoryImpl).movies(list, type)
                    // The catalog's movie flow for the config's source ids is wrapped in
                    // MappedFlow before it is emitted.
                    MappedFlow(zx, 2)
                }
                collector.emitAll(flow)
            }

            4 -> {
                val id = (value as PagingConfig).id
                val flow: Flow<Any?> = if (id < 0L) {
                    SimpleFlow(EmptyValues, 4)
                } else {
                    // The tracker's lookup for this id and the MOVIE type is wrapped in
                    // MappedFlow, in the same way as variant 3.
                    val zx = (repo.progressTracker as ProgressTrackerImpl).find(id, MediaType.MOVIE)
                    MappedFlow(zx, 3)
                }
                collector.emitAll(flow)
            }

            5 -> {
                val nv = value as PagingConfig
                val flow: Flow<Any?> = if (nv.id < 0L) {
                    SimpleFlow(ContentFilter(), 4)
                } else {
                    repo.movieSource.observe(nv.id, MediaType.MOVIE)
                }
                collector.emitAll(flow)
            }

            6 -> {
                val pj = value as Pair<*, *>
                val nv = pj.first as PagingConfig
                val filter = pj.second as ContentFilter
                // A query needs both a non-negative id and a filter with at least one item; if
                // either is missing, the branch emits EmptyItems.
                val flow: Flow<Any?> = if (nv.id >= 0L && filter.items.isNotEmpty()) {
                    val ids = filter.items.map { it.id() }
                    // An empty source list becomes listOf(-1L), so the cache query always receives
                    // at least one source id.
                    val list = if (nv.sourceIds.isEmpty()) listOf(-1L) else nv.sourceIds
                    val zx = (repo.mediaCache as MediaCacheImpl).query(nv.id, MediaType.MOVIE, ids, list)
                    FilteredFlow(zx, filter, 1)
                } else {
                    SimpleFlow(EmptyItems, 4)
                }
                collector.emitAll(flow)
            }

            7 -> {
                val nv = value as PagingConfig
                val flow: Flow<Any?> = if (nv.id < 0L) {
                    SimpleFlow(EmptyValues, 4)
                } else {
                    val zx = (repo.catalog as CatalogRepositoryImpl).movies(nv.sourceIds, MediaType.MOVIE)
                    val e = repo.scope
                    val i = repo.clock
                    // combine emits through DetailsCombiner only after each of the three flows
                    // (movies, repo.scope and the clock ticks for this id) has emitted once, and
                    // again on every later emission.
                    combine(zx, e, (i as ClockImpl).ticks(nv.id), DetailsCombiner(1))
                }
                collector.emitAll(flow)
            }

            8 -> {
                val nv = value as PagingConfig
                val a1 = nv.id
                val flow: Flow<Any?> = if (a1 < 0L) {
                    SimpleFlow(PlayerViewModel.placeholderItems, 4)
                } else {
                    val type = MediaType.MOVIE
                    // Four flows are joined here: movies, the movie source, preferences and clock
                    // ticks. PageCombiner also receives the config itself.
                    combine(
                        (repo.catalog as CatalogRepositoryImpl).movies(nv.sourceIds, type),
                        repo.movieSource.observe(a1, type),
                        repo.preferences,
                        (repo.clock as ClockImpl).ticks(a1),
                        PageCombiner(1, nv)
                    )
                }
                collector.emitAll(flow)
            }

            9 -> {
                val pj = value as Pair<*, *>
                val request = pj.first as PlaybackRequest
                val state = pj.second as PlaybackState
                // The loader for this request is wrapped in a retry flow, and PlaybackFlow then
                // joins its output with the current state, the request and the view model.
                val source = RetryFlow(RetryPolicy(60, 30, 90, 300, 36), PlaybackLoader(repo, request, 10)).build()
                collector.emitAll(PlaybackFlow(source, state, request, repo, 2))
            }

            10 -> {
                val x = value as Triple<*, *, *>
                val section = x.first as MovieSection
                val nv = x.second as PagingConfig
                val excluded = x.third as Set<*>
                val store = repo.movieStore
                val id = nv.id
                // The same listOf(-1L) substitution as in variant 6 keeps the source list
                // non-empty for every count query below.
                val sourceIds = if (nv.sourceIds.isEmpty()) listOf(-1L) else nv.sourceIds
                val count: Flow<Any?> = when (section) {
                    AllSection, DefaultSection -> {
                        // With no excluded categories, the store's plain per-source count is
                        // enough.
                        if (excluded.isEmpty()) {
                            (store as MovieStoreImpl).countBySources(sourceIds)
                        } else {
                            // Count movies of the sources whose category is not excluded.
                            val list = excluded.toList()
                            val impl = store as MovieStoreImpl
                            val builder = StringBuilder()
                            // Movies with a NULL categoryId are counted as not excluded, because
                            // NOT IN alone would leave them out under SQL's NULL comparison rules.
                            builder.append("SELECT COUNT(*) FROM movies WHERE sourceId IN (")
                            val size = sourceIds.size
                            SqlPlaceholders.append(size, builder)
                            val sql = SqlBuilder.placeholdersFor(
                                list,
                                builder.append(") AND (categoryId IS NULL OR categoryId NOT IN ("),
                                "))"
                            )
                            // The assembled SQL, the source ids, their count and the excluded list
                            // go to SourceCountQuery, which is observed on the movies table.
                            CoroutinesRoom.createFlow(
                                impl.database, false, arrayOf("movies"),
                                SourceCountQuery(sql, sourceIds, size, list, 2)
                            )
                        }
                    }
                    // The favorites and recent counts take the config id as well as the sources.
                    FavoritesSection -> (store as MovieStoreImpl).countFavorites(id, sourceIds)
                    RecentSection -> (store as MovieStoreImpl).countRecent(id, sourceIds)
                    is GenreSection -> {
                        val name = section.name()
                        (repo.mediaCache as MediaCacheImpl).countByGenre(nv.id, MediaType.MOVIE, name, sourceIds)
                    }
                    is CategorySection -> {
                        // The category count uses only the section's categoryId and ignores the
                        // source ids.
                        val categoryId = section.categoryId()
                        CoroutinesRoom.createFlow(
                            (store as MovieStoreImpl).database, false, arrayOf("movies"),
                            MovieCountQuery(categoryId, 5)
                        )
                    }
                }
                // Whatever count flow the section chose passes through FlowOperators.wrap before
                // its values reach the collector.
                collector.emitAll(FlowOperators.wrap(count))
            }

            else -> {
                val nv = value as PagingConfig
                // This branch has no placeholder for a negative id: it always asks the episode
                // store for the config id with the MOVIE type.
                collector.emitAll((repo.episodeStore as EpisodeStoreImpl).get(nv.id, MediaType.MOVIE))
            }
        }
    }
}
