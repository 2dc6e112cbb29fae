/*
 * Builds the flow for one HomeViewModel series query, with the query chosen by variant, and hands
 * it to yu.t. k is the entry point: it copies this object's variant and view model into a fresh
 * instance, stores the scope and input arguments on it and runs z once. On that first pass z casts
 * input to the shape its branch expects and asks the view model's repositories or DAOs for a flow.
 * It then clears scope and input, sets started and passes the flow, the saved scope and itself to
 * yu.t. Many branches skip the database when the profile id is negative or the series is null, and
 * use a fixed value wrapped by k00 instead.
 */
package unnamed

import tv.own.owntv.core.model.MediaType
import java.util.ArrayList

/**
 * variant picks the branch z runs and is carried unchanged into every copy made by k. qr6 receives
 * 3, and k takes three arguments: the scope, the input and the continuation.
 */
class SeriesQueryCoroutine(
    @JvmField val variant: Byte,
    cont: an0?,
    @JvmField val viewModel: HomeViewModel
) : qr6(3, cont), y42 {
    /**
     * Stays false until the first pass of z has built its flow and handed it to yu.t. After that,
     * a re-entry of z takes the short path that only checks the result and returns done.
     */
    @JvmField
    var started = false

    /**
     * Set by k from its first argument and read once by z. It is cleared before the handoff, so a
     * suspended instance keeps no reference to it.
     */
    @JvmField
    var scope: aw1? = null

    /**
     * Set by k from its second argument. Its expected type depends on variant, for example a pj4
     * pair, an x97 triple, a ProfileSources or a nullable SeriesEntity. A value of the wrong shape
     * fails at the cast in z. It is cleared before the handoff.
     */
    @JvmField
    var input: Any? = null

    /**
     * Builds a new instance for each call instead of reusing this one, so started, scope and input
     * always begin fresh. arg2 becomes the new instance's continuation. The new instance runs z
     * immediately with id7.a as its result.
     */
    override fun k(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        val viewModel = this.viewModel
        // Variants 0..15 are reused as they are; any other value runs variant 16
        val nextVariant: Byte = if (variant in 0..15) variant else 16.toByte()
        // The copy shares viewModel with this instance but has its own state. For example, a
        // variant of 20 becomes 16 and so runs the else branch of z.
        val cont = SeriesQueryCoroutine(nextVariant, arg2 as an0?, viewModel)
        cont.scope = arg0 as aw1?
        cont.input = arg1
        // Whatever z returns is passed straight back: the suspension marker if yu.t suspended,
        // otherwise done.
        return cont.z(id7.a)
    }

    /**
     * Every branch follows the same two-pass pattern. When started is false, the branch builds a
     * flow and calls yu.t. When started is true, the branch only hands the resumed result to
     * wb7.a0 and returns done. A branch whose yu.t call does not suspend falls through to the
     * final return done.
     */
    override fun z(result: Any?): Any? {
        val viewModel = this.viewModel
        // These are the fixed fallback values used by several branches: bf1.l wherever an empty
        // list result is needed, and hf1.l wherever an empty set is needed.
        val emptyList = bf1.l
        val emptySet = hf1.l
        val done: Any? = id7.a
        // yu.t is compared against this marker. A match means the call suspended, and z must
        // return the marker unchanged so it can be resumed later.
        val invoke = so0.COROUTINE_SUSPENDED
        // The scope is read into a local before the branches null out the field, so yu.t still
        // receives it.
        val scope = this.scope
        when (variant.toInt()) {
            // This is the resume path: started was set just before yu.t suspended, so this
            // instance has already built and handed off its flow.
            0 -> if (started) {
                if (!started) {
                    Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On the resume path, the result passes through wb7.a0 before done is returned.
                wb7.a0(result)
                return done
            } else {
                wb7.a0(result)
                // Variant 0 expects a pair whose first value is the list filter and whose second
                // value is the sort order.
                val pair = input as pj4<*, *>
                val filter = pair.l as SeriesListFilter
                val pendingSortOrder = pair.m as SeriesListSort
                // The filter is captured by the paging source lambda, so each page load queries
                // with it. .F() turns the yk3 pager into the flow that is sorted next.
                val pagingSource: zv1 = yk3(
                    qi4(60, 30, 90, 300, 36),
                    PagingSourceLambda(viewModel, filter, 11)
                ).F()
                // Wraps the paged flow together with the pending sort order, the filter and the
                // view model before it is handed off.
                val taskCoroutineWrapper = PagingSortFlow(pagingSource, pendingSortOrder, filter, viewModel, 3)
                // Clearing scope and input, then setting started, must happen before yu.t is
                // called. If yu.t suspends and later resumes z, the started flag sends it to the
                // short path instead of rebuilding the query.
                this.scope = null
                input = null
                started = true
                if (yu.t(scope, taskCoroutineWrapper, this) == invoke) {
                    return invoke
                }
            }
            1 -> if (started) {
                if (!started) {
                    Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                wb7.a0(result)
                return done
            } else {
                wb7.a0(result)
                // Variant 1 expects a triple: the active filter, the profile with its source ids,
                // and a set of category ids to leave out of the count.
                val input2 = input as x97<*, *, *>
                val filter2 = input2.l as SeriesFilter
                val itemRefsWithCache = input2.m as ProfileSources
                val set = input2.n as Set<*>
                val sections = HomeViewModel.defaultSections
                val libraryRepository = viewModel.libraryRepository
                var list = itemRefsWithCache.sourceIds
                val profileId = itemRefsWithCache.profileId
                if (list.isEmpty()) {
                    // An empty source selection is queried as the single id -1
                    list = h54.A(-1L)
                }
                // Each filter kind selects a different count source. All and None both count the
                // whole series table. Favorites, History and custom lists are scoped to the
                // profile. A single category is counted by its id.
                val objectRef: zx1 = if (filter2 == AllFilter || filter2 == NoneFilter) {
                    if (set.isEmpty()) {
                        (libraryRepository as SeriesDaoImpl).observeTotalCount(list)
                    } else {
                        // The excluded-category set is passed through jb0.M0 before it is used in
                        // the query.
                        val excludedCategories = jb0.M0(set)
                        val seriesDao = libraryRepository as SeriesDaoImpl
                        val builder = StringBuilder()
                        // The query is built at run time because the number of sources and
                        // excluded categories varies. A series with a null categoryId is always
                        // counted, whatever the exclusions.
                        builder.append("SELECT COUNT(*) FROM series WHERE sourceId IN (")
                        val size = list.size
                        // Called with the source count, which is never zero here because an empty
                        // selection was replaced above. For example, two sources and three
                        // excluded categories give a query with two sourceId entries followed by
                        // three category entries.
                        im6.a(size, builder)
                        // finishInClause receives the category list, the builder after the NOT IN
                        // opening, and the text that closes both parentheses.
                        val query = QueryStrings.finishInClause(
                            excludedCategories,
                            builder.append(") AND (categoryId IS NULL OR categoryId NOT IN ("),
                            "))"
                        )
                        // The count is observed on the series table. The source count is passed
                        // along with both lists to the query object.
                        dr7.t(
                            seriesDao.database,
                            false,
                            arrayOf("series"),
                            HiddenCategoryCountQuery(query, list, size, excludedCategories, 3)
                        )
                    }
                } else if (filter2 == FavoritesFilter) {
                    (libraryRepository as SeriesDaoImpl).observeFavoritesCount(profileId, list)
                } else if (filter2 == HistoryFilter) {
                    (libraryRepository as SeriesDaoImpl).observeHistoryCount(profileId, list)
                } else if (filter2 is CustomListFilter) {
                    (viewModel.collectionRepository as CollectionRepositoryImpl).observeListCount(
                        itemRefsWithCache.profileId,
                        MediaType.SERIES,
                        (filter2 as CustomListFilter).listName,
                        list
                    )
                } else if (filter2 is CategoryFilter) {
                    // For a category filter, the count is taken by category id alone. The source
                    // list and the excluded set are not used in this case.
                    val category = (filter2 as CategoryFilter).categoryId
                    dr7.t(
                        (libraryRepository as SeriesDaoImpl).database,
                        false,
                        arrayOf("series"),
                        LongQueryLambda(category, 22)
                    )
                } else {
                    // Reached only if the filter matches none of the listed kinds. In that case no
                    // flow is handed off and z returns null.
                    Logger2.throwNoWhenBranchMatched()
                    return null
                }
                // Whichever count flow was chosen passes through zn0.V before it is handed off.
                val list2 = zn0.V(objectRef)
                this.scope = null
                input = null
                started = true
                if (yu.t(scope, list2, this) == invoke) {
                    return invoke
                }
            }
            2 -> if (started) {
                if (!started) {
                    Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                wb7.a0(result)
                return done
            } else {
                wb7.a0(result)
                val ref = input as ProfileSources
                // Variant 2 observes the profile's episodes for the SERIES media type. It has no
                // fallback for a negative profile id.
                val episodesFlow = (viewModel.episodeRepository as EpisodeRepositoryImpl)
                    .observeEpisodes(ref.profileId, MediaType.SERIES)
                this.scope = null
                input = null
                started = true
                if (yu.t(scope, episodesFlow, this) == invoke) {
                    return invoke
                }
            }
            3 -> if (started) {
                if (!started) {
                    Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                wb7.a0(result)
                return done
            } else {
                wb7.a0(result)
                // Variant 3 uses the series' seasons when a series is selected. With no series, it
                // uses a fixed empty list.
                val item = input as SeriesEntity?
                val flow: zv1 = if (item == null) {
                    k00(emptyList, 4)
                } else {
                    (viewModel.libraryRepository as SeriesDaoImpl).observeSeasons(item.id)
                }
                this.scope = null
                input = null
                started = true
                if (yu.t(scope, flow, this) == invoke) {
                    return invoke
                }
            }
            4 -> if (started) {
                if (!started) {
                    Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                wb7.a0(result)
                return done
            } else {
                wb7.a0(result)
                val pair2 = input as pj4<*, *>
                val ref2 = pair2.l as ProfileSources
                val item2 = pair2.m as SeriesEntity?
                val profileId = ref2.profileId
                // Playback progress is queried only when the profile id is 0 or greater and a
                // series is present. The query watches both the playback_progress and episodes
                // tables, so a change in either one re-runs it. Otherwise an empty list is used.
                val result2: zv1 = if (profileId >= 0L && item2 != null) {
                    val progressRepository = viewModel.playbackProgressRepository as PlaybackProgressRepositoryImpl
                    dr7.t(
                        progressRepository.database,
                        false,
                        arrayOf("playback_progress", "episodes"),
                        PlaybackProgressQuery(profileId, item2.id, progressRepository)
                    )
                } else {
                    k00(emptyList, 4)
                }
                this.scope = null
                input = null
                started = true
                if (yu.t(scope, result2, this) == invoke) {
                    return invoke
                }
            }
            5 -> if (started) {
                if (!started) {
                    Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                wb7.a0(result)
                return done
            } else {
                wb7.a0(result)
                val pair3 = input as pj4<*, *>
                // Variant 5 receives the profile id as a Number in the pair's first slot. A
                // profile id of -1 or a null series falls back to SeriesSortOrder.DEFAULT.
                val profileId = (pair3.l as Number).toLong()
                val item3 = pair3.m as SeriesEntity?
                val result3: zv1 = if (item3 != null && profileId >= 0L) {
                    val sortOrderRepository = viewModel.sortOrderRepository as SortOrderRepositoryImpl
                    val sortOrderFlow = dr7.t(
                        sortOrderRepository.database,
                        false,
                        arrayOf("series_sort_order"),
                        SortOrderQuery(9, profileId, item3.id)
                    )
                    // The raw sort-order query is wrapped before it is handed off.
                    SortOrderFlow(sortOrderFlow, 1)
                } else {
                    // In this fallback, k00 wraps the default sort order, not an empty list.
                    k00(SeriesSortOrder.DEFAULT, 4)
                }
                this.scope = null
                input = null
                started = true
                if (yu.t(scope, result3, this) == invoke) {
                    return invoke
                }
            }
            6 -> if (started) {
                if (!started) {
                    Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                wb7.a0(result)
                return done
            } else {
                wb7.a0(result)
                val ref3 = input as pj4<*, *>
                // Variant 6 runs no query of its own. It wraps a SeriesSectionsBlock that holds
                // the input pair and the view model, and passes 7 to k00 where the other branches
                // pass 4.
                val k = k00(SeriesSectionsBlock(7, null, ref3, viewModel, false), 7)
                this.scope = null
                input = null
                started = true
                if (yu.t(scope, k, this) == invoke) {
                    return invoke
                }
            }
            7 -> if (started) {
                if (!started) {
                    Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                wb7.a0(result)
                return done
            } else {
                wb7.a0(result)
                val profileId2 = (input as ProfileSources).profileId
                // Variant 7 observes the downloads table for the profile, and a negative profile
                // id gives an empty list. Variant 13 below builds the same query.
                val downloadItems: zv1 = if (profileId2 < 0L) {
                    k00(emptyList, 4)
                } else {
                    val downloadDao = viewModel.downloadRepository.dao as DownloadDao
                    dr7.t(downloadDao.database, false, arrayOf("downloads"), DaoQueryLambda(profileId2, downloadDao, 15))
                }
                this.scope = null
                input = null
                started = true
                if (yu.t(scope, downloadItems, this) == invoke) {
                    return invoke
                }
            }
            8 -> if (started) {
                if (!started) {
                    Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                wb7.a0(result)
                return done
            } else {
                wb7.a0(result)
                val ref4 = input as ProfileSources
                // With a negative profile id, variant 8 falls back to cf1.l. Otherwise it observes
                // the profile's SERIES categories and maps them with MappedFlow mode 5.
                val itemIdsFlow: zv1 = if (ref4.profileId < 0L) {
                    k00(cf1.l, 4)
                } else {
                    val itemIdsFlow2 = (viewModel.categoryRepository as CategoryRepositoryImpl)
                        .observeCategories(ref4.sourceIds, MediaType.SERIES)
                    MappedFlow(itemIdsFlow2, 5)
                }
                this.scope = null
                input = null
                started = true
                if (yu.t(scope, itemIdsFlow, this) == invoke) {
                    return invoke
                }
            }
            9 -> if (started) {
                if (!started) {
                    Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                wb7.a0(result)
                return done
            } else {
                wb7.a0(result)
                val profileId3 = (input as ProfileSources).profileId
                // Continue-watching entries are mapped with MappedFlow mode 6. The fallback is an
                // empty set, not an empty list.
                val continueWatchingFlow: zv1 = if (profileId3 < 0L) {
                    k00(emptySet, 4)
                } else {
                    val watchingFlow = (viewModel.continueWatchingRepository as ContinueWatchingRepositoryImpl)
                        .observeContinueWatching(profileId3, MediaType.SERIES)
                    MappedFlow(watchingFlow, 6)
                }
                this.scope = null
                input = null
                started = true
                if (yu.t(scope, continueWatchingFlow, this) == invoke) {
                    return invoke
                }
            }
            10 -> if (started) {
                if (!started) {
                    Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                wb7.a0(result)
                return done
            } else {
                wb7.a0(result)
                val prefsId = (input as ProfileSources).profileId
                // A negative profile id gets a newly constructed SectionCustomizations instead of
                // stored ones.
                val customizationsFlow: zv1 = if (prefsId < 0L) {
                    k00(SectionCustomizations(), 4)
                } else {
                    viewModel.customizationRepository.observeCustomizations(prefsId, MediaType.SERIES)
                }
                this.scope = null
                input = null
                started = true
                if (yu.t(scope, customizationsFlow, this) == invoke) {
                    return invoke
                }
            }
            11 -> if (started) {
                if (!started) {
                    Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                wb7.a0(result)
                return done
            } else {
                wb7.a0(result)
                val pair4 = input as pj4<*, *>
                val ref5 = pair4.l as ProfileSources
                val customizations = pair4.m as SectionCustomizations
                // The hidden-count query runs only for a profile id of 0 or greater and when at
                // least one item is hidden. Otherwise an empty list is used.
                val hiddenEpisodesFlow: zv1 = if (ref5.profileId >= 0L && !customizations.hiddenItems.isEmpty()) {
                    val hiddenItems = customizations.hiddenItems
                    // The list is pre-sized from kb0.Y and filled with each hidden item's key, in
                    // the order the hidden items are stored.
                    val hiddenKeys = ArrayList<Any?>(kb0.Y(hiddenItems, 10))
                    for (hiddenItem in hiddenItems) {
                        hiddenKeys.add(hiddenItem.key)
                    }
                    val sourceIds = ref5.sourceIds
                    // As in variant 1, an empty source list is queried as the single id -1.
                    val sourceIdList = if (sourceIds.isEmpty()) h54.A(-1L) else sourceIds
                    val hiddenEpisodesFlow2 = (viewModel.collectionRepository as CollectionRepositoryImpl)
                        .observeCountExcluding(ref5.profileId, MediaType.SERIES, hiddenKeys, sourceIdList)
                    // The count flow is wrapped with the same customizations object that supplied
                    // the hidden keys.
                    HiddenCountFlow(hiddenEpisodesFlow2, customizations, 2)
                } else {
                    k00(emptyList, 4)
                }
                this.scope = null
                input = null
                started = true
                if (yu.t(scope, hiddenEpisodesFlow, this) == invoke) {
                    return invoke
                }
            }
            12 -> if (started) {
                if (!started) {
                    Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                wb7.a0(result)
                return done
            } else {
                wb7.a0(result)
                val ref6 = input as ProfileSources
                // Variant 12 combines three flows with SeasonCombiner: the profile's SERIES
                // categories, the view model's completedState and the profile's watch progress. A
                // negative profile id gives an empty set.
                val episodesFlow2: zv1 = if (ref6.profileId < 0L) {
                    k00(emptySet, 4)
                } else {
                    val seasons = (viewModel.categoryRepository as CategoryRepositoryImpl)
                        .observeCategories(ref6.sourceIds, MediaType.SERIES)
                    val completed = viewModel.completedState
                    val progressRepository = viewModel.progressRepository
                    wb7.u(
                        seasons,
                        completed,
                        (progressRepository as WatchProgressRepositoryImpl).observeProgress(ref6.profileId),
                        SeasonCombiner(2)
                    )
                }
                this.scope = null
                input = null
                started = true
                if (yu.t(scope, episodesFlow2, this) == invoke) {
                    return invoke
                }
            }
            13 -> if (started) {
                if (!started) {
                    Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                wb7.a0(result)
                return done
            } else {
                wb7.a0(result)
                val profileId4 = (input as ProfileSources).profileId
                // This is the same profile downloads query as variant 7.
                val downloadItems2: zv1 = if (profileId4 < 0L) {
                    k00(emptyList, 4)
                } else {
                    val downloadDao = viewModel.downloadRepository.dao as DownloadDao
                    dr7.t(downloadDao.database, false, arrayOf("downloads"), DaoQueryLambda(profileId4, downloadDao, 15))
                }
                this.scope = null
                input = null
                started = true
                if (yu.t(scope, downloadItems2, this) == invoke) {
                    return invoke
                }
            }
            14, 15 -> if (started) {
                if (!started) {
                    Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                wb7.a0(result)
                return done
            } else {
                wb7.a0(result)
                // Variants 14 and 15 look up downloads by series id. The query is observed on both
                // the downloads and episodes tables. A null series gives an empty list.
                val series2 = input as SeriesEntity?
                val downloadFilesFlow: zv1 = if (series2 == null) {
                    k00(emptyList, 4)
                } else {
                    val downloadProgress = viewModel.downloadRepository
                    val downloadDao = downloadProgress.dao as DownloadDao
                    dr7.t(
                        downloadDao.database,
                        false,
                        arrayOf("downloads", "episodes"),
                        DaoIdQueryLambda(series2.id, downloadDao, 4)
                    )
                }
                this.scope = null
                input = null
                started = true
                if (yu.t(scope, downloadFilesFlow, this) == invoke) {
                    return invoke
                }
            }
            else -> if (started) {
                if (!started) {
                    Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                wb7.a0(result)
                return done
            } else {
                wb7.a0(result)
                // Variant 16, and any variant mapped to it by k, builds the home sections.
                val ref7 = input as ProfileSources
                val profileId5 = ref7.profileId
                // A negative profile id uses HomeViewModel.defaultSections as they are. Otherwise,
                // four flows are combined by SectionsCombiner, which also holds the profile: the
                // categories, the customizations, the view model's sectionsState and the watch
                // progress.
                val result4: zv1 = if (profileId5 < 0L) {
                    val default = HomeViewModel.defaultSections
                    k00(default, 4)
                } else {
                    val seriesItemRefs = (viewModel.categoryRepository as CategoryRepositoryImpl)
                        .observeCategories(ref7.sourceIds, MediaType.SERIES)
                    val customizationsFlow = viewModel.customizationRepository.observeCustomizations(profileId5, MediaType.SERIES)
                    val sectionsState = viewModel.sectionsState
                    val episodeProgress = (viewModel.progressRepository as WatchProgressRepositoryImpl).observeProgress(profileId5)
                    wb7.t(seriesItemRefs, customizationsFlow, sectionsState, episodeProgress, SectionsCombiner(2, null, ref7))
                }
                this.scope = null
                input = null
                started = true
                if (yu.t(scope, result4, this) == invoke) {
                    return invoke
                }
            }
        }
        // This is reached when yu.t finishes without suspending on the first pass.
        return done
    }
}
