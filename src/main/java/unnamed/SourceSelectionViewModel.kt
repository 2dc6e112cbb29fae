/*
 * Backs a customize view over the rows of a selected category in the current source. Source state
 * and the selected category feed combined flows. These load the category and build rows filtered
 * by visibilityFilter, and they also expose row keys and items. The list controller tracks
 * selection, target and move state over those rows. Each action method reads selectedCategory and
 * returns early when it is null, otherwise launching a job on viewModelScope. updateOrder holds a
 * mutex while it loads the category's items as id/label pairs, lets the caller return a new id
 * order, and saves that order by index.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tv.own.owntv.core.customize.MoveKind
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.features.customize.CustomizeVisibilityFilter

class SourceSelectionViewModel(
    sourceRepository: SourceRepository,
    settingsRepository: SettingsRepository,
    val liveRepository: LiveRepository,
    val movieDao: MovieDao,
    val seriesDao: SeriesDao,
    val orderRepository: CustomOrderRepository,
    val mediaSender: MediaSender,
    val customizeSettings: CustomizeSettings,
) : ViewModel() {

    /**
     * Starts at sourceId -1 with no categories. resetOrder and loadItems both treat a negative
     * sourceId as no source and do nothing.
     */
    val sourceState = vq2.w(SourceFlow(wq2.f(sourceRepository, settingsRepository), 1))
        .stateIn(viewModelScope, i76.a, CustomizeSourceState(-1L, emptyList()))

    /**
     * Null means no category is chosen, and every action method below returns early in that case.
     */
    val selectedCategory = MutableStateFlow<CategoryItem?>(null)

    /**
     * Starts at ALL. visibilityState is the read-only view for observers, and a change recombines
     * visibleRows through VisibilityTransform.
     */
    val visibilityFilter = MutableStateFlow(CustomizeVisibilityFilter.ALL)
    val visibilityState = visibilityFilter.asStateFlow()

    /**
     * This flow and the next combine the same two inputs through different transforms and loaders.
     * One yields a loaded flag that starts false, and the other yields content that starts as a
     * default CategoryContent().
     */
    private val categoryLoaded = cx1.b(
        combine(sourceState, selectedCategory, SourceCategoryTransform(1)),
        CategoryLoader(0, null, this),
    ).stateIn(viewModelScope, i76.a(), false)

    private val categoryContent = cx1.b(
        combine(sourceState, selectedCategory, SourceCategoryTransform(0)),
        CategoryLoader(1, null, this),
    ).stateIn(viewModelScope, i76.a(), CategoryContent())

    init {
        combine(sourceState, selectedCategory, categoryContent, TitleTransform())
            .stateIn(viewModelScope, i76.a(), "")
    }

    /**
     * Rows are built from the selected category, the loaded flag and the content, and only then
     * filtered. A filter change therefore recombines with the latest rows.
     */
    val visibleRows = wq2.k(
        combine(
            wq2.k(
                cx1.b(
                    combine(selectedCategory, categoryLoaded, categoryContent, RowsTransform()),
                    CategoryLoader(2, null, this),
                ),
                viewModelScope,
            ),
            visibilityFilter,
            VisibilityTransform(0),
        ),
        viewModelScope,
    )

    val rowKeys = RowsFlow(fc4.e(visibleRows), 1).stateIn(viewModelScope, i76.a, emptyList())

    /**
     * The controller reads rows through RowsProvider and keys them with RowKeySelector. The
     * selection, target and move flows below all come from it.
     */
    val listController = SyncController(RowsProvider(this, 1), RowKeySelector(20), viewModelScope)
    val selectedKey = listController.selectedKey()
    val selectionState = listController.selectionState()
    val targetKey = listController.targetKey()
    val moveState = listController.moveState()

    /**
     * Serializes updateOrder so two order edits cannot interleave their load and save steps.
     */
    val mutex = Mutex()

    val rowActions = RowActions(
        viewModelScope,
        RowActionHandler(0, null, this),
        RowActionHandler(1, null, this),
        RowActionHandler(2, null, this),
    )

    val items = cx1.b(
        combine(sourceState, selectedCategory, categoryContent, ItemsTransform(0)),
        CategoryLoader(3, null, this),
    ).stateIn(viewModelScope, i76.a(), emptyList())

    fun commitReorder(
        fr: CustomizeItemRow,
        z: Boolean,
    ) {
        // A null result from reorder means there is nothing to commit.
        val rows = listController.reorder(fr) ?: return
        val zr = selectedCategory.value ?: return
        viewModelScope.launch(block = ReorderJob(this, zr, z, rows, null, 1))
        // launch only schedules ReorderJob, so the reset happens at once. The job works from the
        // rows captured above, not from controller state.
        listController.reset()
    }

    fun resetOrder(
        z: Boolean,
    ) {
        val zr = selectedCategory.value ?: return
        val sourceId = sourceState.value.sourceId
        // No job starts while sourceState still holds a negative id, such as the initial -1.
        if (sourceId >= 0L) {
            viewModelScope.launch(block = ResetOrderJob(zr, this, sourceId, z, null))
        }
    }

    fun markUnwatched(
        fr: CustomizeItemRow,
        veil: Boolean,
    ) {
        val zr = selectedCategory.value ?: return
        // markUnwatched and markWatched share ToggleRowJob and differ only in its last argument: 0
        // here, 1 there.
        viewModelScope.launch(block = ToggleRowJob(this, zr, veil, fr, null, 0))
    }

    fun moveRow(
        fr: CustomizeItemRow,
        veil: MoveKind,
    ) {
        val zr = selectedCategory.value ?: return
        // A move needs a selected row key, and without one nothing happens. The target falls back
        // to the given row's own key when the controller has none.
        val contents: String = listController.selectedKey().value ?: return
        val targetKey: String = listController.targetKey().value ?: fr.rowKey
        viewModelScope.launch(block = MoveRowJob(this, zr, targetKey, veil, contents, null, 5))
    }

    fun markWatched(
        fr: CustomizeItemRow,
        veil: Boolean,
    ) {
        val zr = selectedCategory.value ?: return
        viewModelScope.launch(block = ToggleRowJob(this, zr, veil, fr, null, 1))
    }

    /** Loads the category's items as (id, "number:title") pairs, or null when nothing can be loaded. */
    suspend fun loadItems(zr: CategoryItem): List<Pair<Long, String>>? {
        val sourceId = sourceState.value.sourceId
        // The initial -1 yields null here, which makes updateOrder stop without saving.
        if (sourceId < 0L) return null
        // Custom categories load through mediaSender from memberIds, and all others load by
        // categoryId. Each item becomes a pair: id 12, number 3 and name News give (12, "3:News"),
        // with customName used instead of name when set.
        if (zr.isCustom) {
            return when (zr.mediaType) {
                MediaType.LIVE -> mediaSender.loadLive(sourceId, zr.key, zr.memberIds)
                    .map { it.id to "${it.number}:${it.customName ?: it.name}" }
                MediaType.MOVIE -> mediaSender.loadMovies(sourceId, zr.key, zr.memberIds)
                    .map { it.id to "${it.number}:${it.customName ?: it.name}" }
                MediaType.SERIES -> mediaSender.loadSeries(sourceId, zr.key, zr.memberIds)
                    .map { it.id to "${it.number}:${it.customName ?: it.name}" }
                // Episodes have no list here, so both branches return null for them.
                MediaType.EPISODE -> null
            }
        }
        return when (zr.mediaType) {
            // categoryId!! throws a NullPointerException when a non-custom category has no
            // category id.
            MediaType.LIVE -> liveRepository.loadChannels(zr.categoryId!!, sourceId, zr.key, 5000)
                .map { it.id to "${it.number}:${it.customName ?: it.name}" }
            MediaType.MOVIE -> performSuspending<List<Movie>>(
                (movieDao as MovieDaoImpl).db, true, false, SeriesSyncStep(sourceId, zr.key, zr.categoryId!!, 4),
            ).map { it.id to "${it.number}:${it.customName ?: it.name}" }
            MediaType.SERIES -> performSuspending<List<Series>>(
                (seriesDao as SeriesDaoImpl).db, true, false, SeriesSyncStep(sourceId, zr.key, zr.categoryId!!, 8),
            ).map { it.id to "${it.number}:${it.customName ?: it.name}" }
            MediaType.EPISODE -> null
        }
    }

    suspend fun saveOrder(zr: CategoryItem, bn: List<Long>) {
        val sourceId = sourceState.value.sourceId
        val type = zr.mediaType
        val key = zr.key
        // Each id's index becomes its position, so ids [42, 7] give an entry with index 0 for 42
        // and index 1 for 7.
        val entries = bn.mapIndexed { index, id -> CustomOrderEntry(sourceId, zr.mediaType, zr.key, id, index) }
        orderRepository.replaceOrder(sourceId, type, key, entries)
    }

    suspend fun updateOrder(o: CategoryItem, p: (List<Pair<Long, String>>) -> List<Long>?) {
        mutex.withLock {
            // Returning inside withLock still releases the mutex. A null from loadItems or from p
            // leaves the stored order untouched.
            val loaded = loadItems(o) ?: return
            val ordered = p(loaded) ?: return
            saveOrder(o, ordered)
        }
    }
}
