package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.yield
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.model.RecordingFailure
import tv.own.owntv.core.model.RecordingStatus
import tv.own.owntv.core.settings.SettingsRepository.SortMode
import tv.own.owntv.core.settings.StartupMode
import java.util.TimeZone

/*
 * The work ChannelsViewModel hands to coroutines and flows: the derivations of its state from the
 * selected profile and sources, and the tasks it launches, queues or runs on the IO dispatcher.
 */

// ---- derivations of the selection (profile and its sources) ----

/** The live categories of the selection's sources, names by id. */
suspend fun ChannelsViewModel.loadCategoryNames(selection: LiveSelection): Map<Long, String> =
    reminderRepository.getLiveCategories(selection.playlistIds).associate { it.id to it.name }

/**
 * The keys of the categories locked behind the profile's PIN. The tree keeps no per-category lock
 * (a profile's PIN guards the profile itself), so none is locked.
 */
suspend fun ChannelsViewModel.loadLockedCategoryKeys(selection: LiveSelection): Set<Any?> = emptySet()

/** The profile's live customizations (empty with no profile). */
suspend fun ChannelsViewModel.loadCustomization(selection: LiveSelection): ContentCustomization =
    if (selection.primaryPlaylistId < 0L) ContentCustomization()
    else customizationRepository.observeCustomizations(selection.primaryPlaylistId, MediaType.LIVE).first()

/** The profile's live customizations as they change (empty with no profile). */
fun ChannelsViewModel.observeCustomization(selection: LiveSelection): Flow<ContentCustomization> =
    if (selection.primaryPlaylistId < 0L) flowOf(ContentCustomization())
    else customizationRepository.observeCustomizations(selection.primaryPlaylistId, MediaType.LIVE)

/** The ids of the selection's categories the user hid. */
suspend fun ChannelsViewModel.loadHiddenCategoryIds(selection: LiveSelection): Set<Long> {
    val custom = loadCustomization(selection)
    if (custom.hiddenCategories.isEmpty()) return emptySet()
    return reminderRepository.getLiveCategories(selection.playlistIds)
        .filter { custom.hiddenCategories.contains(categoryKey(it)) }
        .mapTo(LinkedHashSet()) { it.id }
}

/** The fixed sections, then one per category the user did not hide, in the provider's order. */
suspend fun ChannelsViewModel.loadSections(selection: LiveSelection): List<SectionItem> {
    val custom = loadCustomization(selection)
    val categories = reminderRepository.getLiveCategories(selection.playlistIds)
        .filter { !custom.hiddenCategories.contains(categoryKey(it)) }
    @Suppress("UNCHECKED_CAST")
    val names = custom.categoryNames as Map<String, String>
    return ChannelsViewModel.SECTIONS + categories.map {
        SectionItem(section = CategorySection(it.id), label = names[categoryKey(it)] ?: it.name)
    }
}

/** [list] without the hidden channels and channels of hidden categories, with the user's names. */
fun applyFilter(list: List<ChannelEntity>, filter: FilterState): List<ChannelEntity> {
    val custom = filter.customization
    return list.filter { item ->
        !custom.hiddenChannels.containsKey(channelKey(item)) &&
            !(item.categoryId != null && filter.hiddenCategoryIds.contains(item.categoryId))
    }.map { item ->
        val customName = custom.renamedChannels[channelKey(item)]
        if (customName != null) item.copy(name = customName) else item
    }
}

/** Every channel of the selection's profile. */
suspend fun ChannelsViewModel.loadAllChannels(selection: LiveSelection): List<ChannelEntity> =
    if (selection.primaryPlaylistId < 0L) emptyList()
    else channelRepository.observeChannels(selection.primaryPlaylistId, 0).first()

/** The channels shown: every channel of the profile without the ones hidden in [custom]. */
suspend fun ChannelsViewModel.loadVisibleChannels(selection: LiveSelection, custom: ContentCustomization): List<Any?> =
    applyFilter(loadAllChannels(selection), FilterState(custom, emptySet()))

/** The profile's favourite channels. */
suspend fun ChannelsViewModel.loadFavorites(selection: LiveSelection): List<Any?> =
    if (selection.primaryPlaylistId < 0L) emptyList()
    else channelRepository.observeChannels(selection.primaryPlaylistId, 1).first()

/** The ids of the profile's favourite channels. */
suspend fun ChannelsViewModel.loadFavoriteIds(selection: LiveSelection): Set<Any?> =
    loadFavorites(selection).mapTo(LinkedHashSet()) { (it as ChannelEntity).id }

/**
 * The channels of the selected section: all, favourites, history or one category (in the
 * profile's own order for it); hidden ones left out and renamed ones renamed, then those whose
 * name holds the query (any case), sorted by name for the ALPHA order. Channels of locked
 * categories are left out.
 */
suspend fun ChannelsViewModel.loadChannelList(inputs: ListInputs, locked: Set<Any?>): List<ChannelEntity> {
    val selection = inputs.selection
    if (selection.primaryPlaylistId < 0L) return emptyList()
    val profileId = selection.primaryPlaylistId
    val raw = when (val section = inputs.section) {
        AllSection -> channelRepository.observeChannels(profileId, 0).first()
        FavoritesSection -> channelRepository.observeChannels(profileId, 1).first()
        HistorySection -> channelRepository.observeChannels(profileId, 2).first()
        is CategorySection -> channelRepository.getCategoryChannels(
            section.categoryId, profileId, categoryNames.value[section.categoryId] ?: "", 2000,
        )
    }
    var list = applyFilter(raw, inputs.filter).filter { it.categoryId == null || !locked.contains(it.categoryId) }
    if (inputs.query.isNotEmpty()) {
        list = list.filter { it.name.contains(inputs.query, ignoreCase = true) }
    }
    if (inputs.sortMode == SortMode.ALPHA) {
        list = list.sortedWith { a, b -> a.name.compareTo(b.name, ignoreCase = true) }
    }
    return list
}

/** Where [section] stands among the sections (0, the first, when it is not there). */
fun ChannelsViewModel.sectionIndexOf(section: ChannelSection): Int =
    sections.value.indexOfFirst { it.section == section }.coerceAtLeast(0)

// ---- guide ----

private fun programmeRows(conn: androidx.sqlite.SQLiteConnection, channel: ChannelEntity, fromMs: Long, limit: Int): List<EpgProgrammeEntity> {
    // Guide ids are stored trimmed and lowercased (EpgCacheManager), so the channel's is too.
    val epgId = channel.epgChannelId?.trim()?.lowercase()?.takeIf { it.isNotEmpty() } ?: return emptyList()
    return conn.prepare(
        "SELECT id, sourceId, epgChannelId, startMs, stopMs, title, description, contentHash FROM epg_programmes " +
            "WHERE sourceId = ? AND epgChannelId = ? AND stopMs > ? ORDER BY startMs ASC LIMIT ?"
    ).use { st ->
        st.bindLong(1, channel.sourceId)
        st.bindText(2, epgId)
        st.bindLong(3, fromMs)
        st.bindLong(4, limit.toLong())
        val out = ArrayList<EpgProgrammeEntity>()
        while (st.step()) {
            out.add(
                EpgProgrammeEntity(
                    st.getLong(0), st.getLong(1), st.getText(2), st.getLong(3), st.getLong(4), st.getText(5),
                    if (st.isNull(6)) null else st.getText(6), st.getLong(7).toInt(),
                )
            )
        }
        out
    }
}

/** Up to [limit] programmes of [channel]'s guide that end after [fromMs], by start. */
suspend fun ChannelDao2.programmesFor(channel: ChannelEntity, fromMs: Long, limit: Int): List<EpgProgrammeEntity> =
    androidx.room.util.performSuspending((this as ChannelDaoImpl).database, true, false) { conn ->
        programmeRows(conn, channel, fromMs, limit)
    }

/** A guide programme. */
typealias EpgProgram = EpgProgrammeEntity

val EpgProgrammeEntity.start: Long
    get() = startMs

val EpgProgrammeEntity.end: Long
    get() = stopMs

/** The channel and the position picked in its programme list, as the details key. */
class DetailKeyCombiner : suspend (ChannelEntity?, Int) -> Pair<ChannelEntity?, Int> {
    override suspend fun invoke(channel: ChannelEntity?, index: Int): Pair<ChannelEntity?, Int> = channel to index
}

/** The same pairing for the programme list ([kind] 3). */
class DetailIndexCombiner(val kind: Int, val completion: Any?) : suspend (ChannelEntity?, Int) -> Pair<ChannelEntity?, Int> {
    override suspend fun invoke(channel: ChannelEntity?, index: Int): Pair<ChannelEntity?, Int> = channel to index
}

/** The channel, the start of the archive programme playing (null live) and the picked position. */
class ArchiveInputCombiner(val kind: Int, val completion: Any?) :
    suspend (ChannelEntity?, Long?, Int) -> kotlin.Triple<ChannelEntity?, Long?, Int> {
    override suspend fun invoke(channel: ChannelEntity?, start: Long?, index: Int) = kotlin.Triple(channel, start, index)
}

/**
 * Equal when both hold the same channel (by id) and the same other parts; channels are compared
 * by id so a renamed copy of the same channel counts as the same.
 */
class ChangeComparator<T>(val kind: Int) : (T, T) -> Boolean {
    private fun key(value: Any?): Any? = when (value) {
        is ChannelEntity -> value.id
        is Pair<*, *> -> key(value.first) to key(value.second)
        is kotlin.Triple<*, *, *> -> kotlin.Triple(key(value.first), key(value.second), key(value.third))
        else -> value
    }

    override fun invoke(old: T, new: T): Boolean = key(old) == key(new)
}

/**
 * The details of the picked channel: its id with its programmes from now on (the first 20);
 * they also become the archive controller's programmes of the channel.
 */
class DetailLoader(val viewModel: ChannelsViewModel, val completion: Any?) :
    suspend (Pair<ChannelEntity?, Int>) -> Flow<Pair<Any?, Any?>> {
    override suspend fun invoke(key: Pair<ChannelEntity?, Int>): Flow<Pair<Any?, Any?>> {
        val channel = key.first ?: return flowOf(Pair(null, null))
        return flow {
            val programmes = viewModel.channelRepository.programmesFor(channel, System.currentTimeMillis(), 20)
            viewModel.archiveController.setPrograms(channel.id, programmes)
            emit(Pair(channel.id, programmes))
        }
    }
}

/** The programme playing now on the channel (null with none or no channel). */
class CurrentProgramsLoader(val viewModel: ChannelsViewModel, val completion: Any?) : suspend (ChannelEntity?) -> Flow<Any?> {
    override suspend fun invoke(channel: ChannelEntity?): Flow<Any?> {
        if (channel == null) return flowOf(null)
        return flow {
            val now = System.currentTimeMillis()
            emit(viewModel.channelRepository.programmesFor(channel, now, 1).firstOrNull()?.takeIf { it.startMs <= now })
        }
    }
}

/** The archive programme playing on the channel: the one whose start the archive state holds. */
fun ChannelsViewModel.loadArchiveDetails(key: kotlin.Triple<ChannelEntity?, Long?, Int>): Flow<Any?> {
    val channel = key.first
    val start = key.second
    if (channel == null || start == null) return flowOf(null)
    return flow {
        emit(archiveController.programsFor(channel).firstOrNull { (it as EpgProgrammeEntity).startMs == start })
    }
}

/** The programmes of the picked channel (the archive controller's, else from the guide). */
fun ChannelsViewModel.loadDetailPrograms(key: Pair<ChannelEntity?, Int>): Flow<List<Any?>> {
    val channel = key.first ?: return flowOf(emptyList())
    return flow {
        val known = archiveController.programsFor(channel)
        emit(if (known.isNotEmpty()) known else channelRepository.programmesFor(channel, System.currentTimeMillis(), 20))
    }
}

/** The customizations with the hidden category ids. */
class FilterStateCombiner(val kind: Int, val completion: Any?, val tag: Int) :
    suspend (ContentCustomization, Set<Long>) -> FilterState {
    override suspend fun invoke(custom: ContentCustomization, hidden: Set<Long>): FilterState = FilterState(custom, hidden)
}

/** The list's inputs in one value. */
class ListInputCombiner(val completion: Any?) :
    suspend (ChannelSection, LiveSelection, String, SortMode, FilterState) -> ListInputs {
    override suspend fun invoke(section: ChannelSection, selection: LiveSelection, query: String, sortMode: SortMode, filter: FilterState) =
        ListInputs(section, selection, query, sortMode, filter)
}

/** The list's inputs with the locked category keys. */
class LockFilterCombiner(val kind: Int, val completion: Any?, val tag: Int) :
    suspend (ListInputs, Set<Any?>) -> Pair<ListInputs, Set<Any?>> {
    override suspend fun invoke(inputs: ListInputs, locked: Set<Any?>) = inputs to locked
}

/** The selected section, the selection and the hidden category ids. */
class SectionIndexCombiner(val kind: Int, val completion: Any?, val tag: Int) :
    suspend (ChannelSection, LiveSelection, Set<Long>) -> kotlin.Triple<ChannelSection, LiveSelection, Set<Long>> {
    override suspend fun invoke(section: ChannelSection, selection: LiveSelection, hidden: Set<Long>) = kotlin.Triple(section, selection, hidden)
}

/** A selection with a profile. */
class SelectionPredicate(val kind: Int) : suspend (LiveSelection) -> Boolean {
    override suspend fun invoke(selection: LiveSelection): Boolean = selection.primaryPlaylistId >= 0L
}

// ---- helpers the view model builds ----

/** What the live screen's category rail reads: the customizations, the store and the profiles. */
class CategoryListProvider(val customizations: CatalogRepository, val store: ConfigSource, val profiles: DelaySource)

/** What the guide prefetch reads: sources, the provider API, the guide and the settings. */
class EpgPrefetcher(val sources: CacheProvider, val api: CategoryApi, val guide: EpgRepository, val settings: AppDatabase)

/** The programmes known per channel id, kept by the view model under its own lock. */
class ProgramCache(initialCapacity: Int) : HashMap<Long, Any?>(initialCapacity)

/** Searches the guide (its EPG DAO): the programmes still to end whose title holds the query. */
class SearchHelper(val index: AnalyticsLogger) {
    /** The archive controller's search: the view model's own guide search. */
    constructor(viewModel: ChannelsViewModel, kind: Int) : this(viewModel.searchHelper.index)

    suspend fun search(query: String, category: String): Any {
        val db = (index as ServiceHolder).database
        return androidx.room.util.performSuspending(db, true, false) { conn ->
            conn.prepare(
                "SELECT id, sourceId, epgChannelId, startMs, stopMs, title, description, contentHash FROM epg_programmes " +
                    "WHERE title LIKE '%' || ? || '%' AND stopMs > ? ORDER BY startMs ASC LIMIT 200"
            ).use { st ->
                st.bindText(1, query)
                st.bindLong(2, System.currentTimeMillis())
                val out = ArrayList<EpgProgrammeEntity>()
                while (st.step()) {
                    out.add(
                        EpgProgrammeEntity(
                            st.getLong(0), st.getLong(1), st.getText(2), st.getLong(3), st.getLong(4), st.getText(5),
                            if (st.isNull(6)) null else st.getText(6), st.getLong(7).toInt(),
                        )
                    )
                }
                out
            }
        }
    }
}

/** The channel the view model shows, for the controllers ([kind] names the reader). */
class ViewModelCallback(val viewModel: ChannelsViewModel, val kind: Int) : () -> ChannelEntity? {
    override fun invoke(): ChannelEntity? = viewModel.currentChannelState.value
}

/** An archive session started or ended: the archive view shows while one runs. */
class ArchiveCallback(val viewModel: ChannelsViewModel, val kind: Int) : (ArchiveSession?) -> Unit {
    override fun invoke(session: ArchiveSession?) {
        viewModel.showArchiveState.value = session != null
    }
}

/** A zap list was loaded: the guide of its channels is fetched. */
class ZapFinishedHandler(val kind: Int, val completion: Any?, val viewModel: ChannelsViewModel) : suspend (List<ChannelEntity>) -> Unit {
    override suspend fun invoke(list: List<ChannelEntity>) {
        viewModel.prefetchMissing(list)
    }
}

/** A zap reached its target: the target plays. */
class ZapCallback(val kind: Int, val completion: Any?, val viewModel: ChannelsViewModel) : suspend (ChannelEntity) -> Unit {
    override suspend fun invoke(target: ChannelEntity) {
        viewModel.playChannel(target)
    }
}

/** The features the live screen may add, per device. */
class AppFeatures(val context: Context) {
    /** No optional live feature is known in the tree, so none is on. */
    fun isEnabled(): Boolean = false
}

fun appFeatures(context: Context): AppFeatures = AppFeatures(context)

// ---- zap results ----

sealed interface ZapLookup
data class ZapLookupFound(val channel: ChannelEntity) : ZapLookup
data class ZapLookupError(val message: String?) : ZapLookup
object ZapLookupNone : ZapLookup

/** The channel a zap reached: number, name, logo, and whether playback switched to it. */
data class ZapTarget(val number: Int?, val name: String, val logoUrl: String?, val switched: Boolean)
data class ZapSucceeded(val target: ZapTarget)
data class ZapUnavailable(val offset: Int)
data class ZapRejected(val offset: Int, val message: String?)
data class ZapFailed(val offset: Int)
object ZapSuperseded

/**
 * The channel [offset] steps from [current]: in the zap list when it holds the channel, else
 * among the channels beside it (its category); wrapping round at the ends.
 */
class ZapResolver(
    val viewModel: ChannelsViewModel,
    val playlistIds: List<Long>,
    val current: ChannelEntity,
    val offset: Int,
    val zapList: List<ChannelEntity>,
    val completion: Any?,
) : suspend (CoroutineScope) -> ZapLookup {
    override suspend fun invoke(scope: CoroutineScope): ZapLookup {
        val list = if (zapList.any { it.id == current.id }) zapList else viewModel.channelsAroundChannel(current)
        val candidates = list.filter { playlistIds.isEmpty() || playlistIds.contains(it.sourceId) }
        val index = candidates.indexOfFirst { it.id == current.id }
        if (index < 0) return ZapLookupNone
        val next = wrapIndex(index, offset, candidates.size) ?: return ZapLookupNone
        return ZapLookupFound(candidates[next])
    }
}

// ---- tasks the view model launches ----

/** Plays [channel] ([kind] 0 a selection, 4 a relaunch, 6 a zap switch). */
class ChannelAction(val viewModel: ChannelsViewModel, val channel: ChannelEntity, val completion: Any?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playChannel(channel)
    }
}

/** Plays [channel] as it stands, without waiting for its stream information. */
class ChannelPreparation(val viewModel: ChannelsViewModel, val channel: ChannelEntity, val completion: Any?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.currentChannelState.value = channel
        val source = viewModel.serverInfos[channel.sourceId] ?: viewModel.serverInfoRepository.getServerInfo(channel.sourceId)
        viewModel.player.play(channel, source)
    }
}

/** Stores [channel] as the last live channel (key last_live_channel). */
class ChannelUpdate(val viewModel: ChannelsViewModel, val channel: ChannelEntity?, val completion: Any?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = channel?.id ?: return
        viewModel.settings.putSetting(SettingsKeys.lastLiveChannel, id)
    }
}

/**
 * With "record what I'm watching" on (key record_what_im_watching), records [channel] from now
 * (two hours, as scheduleRecording does without a programme).
 */
class ChannelSessionTask(
    val requireRecurring: Boolean,
    val viewModel: ChannelsViewModel,
    val channel: ChannelEntity?,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = channel ?: return
        @Suppress("UNCHECKED_CAST")
        val on = viewModel.settings.panelFlow { (it as Preferences)[SettingsKeys.recordWhatImWatching] == true }.first() as Boolean
        if (!on) return
        // A choice and the play it starts both ask (ChannelSelectHandler, then playChannel): a channel
        // the active profile is already recording, or has scheduled until later, is not recorded twice.
        val now = System.currentTimeMillis()
        val rows = viewModel.recordingRepository.recordingFlow(viewModel.currentPlaylistId() ?: return).first() as List<*>
        if (rows.any { it is RecordingEntity && it.channelId == target.id && it.stopMs > now && (it.status == RecordingStatus.SCHEDULED || it.status == RecordingStatus.RECORDING) }) return
        viewModel.scheduleRecording(target, 0L, null)
    }
}

/** Loads the title on now (or next) of [channels] into the view model's cache, through MissingKeysSuspend. */
class PrefetchTask(val viewModel: ChannelsViewModel, val channels: List<ChannelEntity>, val completion: Any?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first commit's fetch: the titles on now (or next), "" for a channel without one.
        MissingKeysSuspend(viewModel, ArrayList(channels)).run()
    }
}

/**
 * A queued request: on the player queue, [effect] becomes the pending effect and [channel] plays;
 * on a zap controller, category [categoryId] becomes the zap list.
 */
class QueuedTask private constructor(
    val viewModel: ChannelsViewModel?,
    val channel: ChannelEntity?,
    val effect: EpgProgrammeEntity?,
    val zap: ZapController?,
    val categoryId: Long,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ChannelsViewModel, channel: ChannelEntity?, effect: EpgProgrammeEntity, completion: Any?) :
        this(viewModel, channel, effect, null, -1L)

    constructor(zap: ZapController, categoryId: Long, callback: ViewModelCallback, completion: Any?) :
        this(null, null, null, zap, categoryId)

    override suspend fun invoke(scope: CoroutineScope) {
        if (zap != null) {
            zap.loadCategory(categoryId)
            return
        }
        val vm = viewModel ?: return
        vm.pendingEffect = effect
        if (channel != null) vm.playChannel(channel)
    }
}

/** [channel]'s zap list: the channel itself (the list around it is loaded by the zap controller). */
class BuildZapListTask(
    val channel: ChannelEntity,
    val custom: ContentCustomization,
    val playlistIds: List<Long>,
    val sorter: ContentRepository,
    val count: Int,
    val completion: Any?,
) : suspend (CoroutineScope) -> List<ChannelEntity> {
    override suspend fun invoke(scope: CoroutineScope): List<ChannelEntity> = listOf(channel)
}

/** [channels] without the hidden ones, renamed, at most [count] of them when [count] is above 0. */
class SortChannelsTask(
    val channels: ArrayList<ChannelEntity>,
    val sorter: ContentRepository,
    val custom: ContentCustomization,
    val count: Int,
    val completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val list = applyFilter(channels, FilterState(custom, emptySet()))
        return if (count > 0) list.take(count) else list
    }
}

/** The channels of category [categoryId] (every channel of the profile without one). */
class CategoryChannelsQuery(
    val categoryId: Long?,
    val profileId: Long?,
    val viewModel: ChannelsViewModel,
    val completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> List<ChannelEntity> {
    override suspend fun invoke(scope: CoroutineScope): List<ChannelEntity> {
        val profile = profileId ?: return emptyList()
        if (categoryId == null) return viewModel.channelRepository.observeChannels(profile, 0).first()
        return viewModel.channelRepository.getCategoryChannels(
            categoryId, profile, viewModel.categoryNames.value[categoryId] ?: "", 2000,
        )
    }
}

/**
 * The archive stream of [channel] from [startTime] for [duration] minutes, with its format: the
 * Xtream timeshift URL, the Stalker portal's catch-up link, or the playlist channel's catch-up URL
 * (TimeshiftUrlBuilder); null for other sources.
 */
class ArchiveStreamResolver(
    val viewModel: ChannelsViewModel,
    val channel: ChannelEntity,
    val startTime: Long,
    val duration: Int,
    val completion: Any?,
) : suspend (CoroutineScope) -> Pair<Any?, Any?>? {
    override suspend fun invoke(scope: CoroutineScope): Pair<Any?, Any?>? {
        val source = viewModel.serverInfos[channel.sourceId] ?: viewModel.serverInfoRepository.getServerInfo(channel.sourceId)
            ?: return null
        return when (source.type) {
            SourceType.XTREAM -> {
                val streamId = channel.remoteId ?: return null
                CategoryApi.timeshiftUrl(source, streamId, startTime, duration, TimeZone.getDefault()) to "ts"
            }
            SourceType.STALKER ->
                viewModel.streamResolver.resolveCatchup(source, channel.streamUrl, startTime, startTime + duration * 60000L)
                    ?.let { it to "ts" }
            SourceType.M3U -> TimeshiftUrlBuilder.INSTANCE.buildTimeshiftUrl(channel.streamUrl, channel.catchupType, channel.catchupSource,
                startTime, startTime + duration * 60000L, TimeZone.getDefault())?.let { it to "ts" }
            else -> null
        }
    }
}

// ---- tasks launched from the view model's init (each waits until the init has finished) ----

/**
 * 0 follows the active profile's startup mode (StartupModes.kt; "resume last channel" on gives
 * LAST_CHANNEL when no mode is stored): LAST_CHANNEL plays the last live channel (key
 * last_live_channel), SPECIFIC_CHANNEL the profile's startup channel (key startup_channel_<id>, a
 * channel id), FAVORITES selects the favourites section; 1 restores the last live category (key last_live_category)
 * as the selected section; 2 marks the list loaded once the channel list first came;
 * 3 stores each selected category as the last live category.
 */
class LiveStartupTask(val kind: Int, val completion: Any?, val viewModel: ChannelsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        yield()
        val vm = viewModel
        @Suppress("UNCHECKED_CAST")
        fun <T> setting(key: Preferences.Key<*>): Flow<T?> = vm.settings.panelFlow { (it as Preferences)[key] } as Flow<T?>
        when (kind) {
            0 -> {
                val profileId = vm.currentPlaylistId() ?: return
                val id = when (vm.settings.startupMode(profileId).first()) {
                    StartupMode.LAST_CHANNEL -> setting<Long>(SettingsKeys.lastLiveChannel).first()
                    StartupMode.SPECIFIC_CHANNEL ->
                        setting<String>(androidx.datastore.preferences.core.stringPreferencesKey(KeyNames.withPrefix(profileId, "startup_channel_"))).first()?.trim()?.toLongOrNull()
                    StartupMode.FAVORITES -> { vm.setSelectedSection(FavoritesSection); null }
                    else -> null
                } ?: return
                val channel = vm.channelRepository.getChannel(id) ?: return
                if (vm.currentChannelState.value == null) vm.selectChannel(channel)
            }
            1 -> {
                val id = setting<Long>(SettingsKeys.lastLiveCategory).first() ?: return
                // A favourites start (kind 0) wins over the remembered category.
                if (vm.reminderRepository.getCategory(id) != null && vm.selectedSectionState.value != FavoritesSection) vm.setSelectedSection(CategorySection(id))
            }
            2 -> {
                vm.channels.first()
                vm.markLoaded()
            }
            3 -> vm.selectedSectionState.drop(1).collect { section ->
                if (section is CategorySection) vm.settings.putSetting(SettingsKeys.lastLiveCategory, section.categoryId)
            }
        }
    }
}

/** Stores each channel the player starts as the last live channel. */
class PlayerObserver(val kind: Int, val completion: Any?, val viewModel: ChannelsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        yield()
        viewModel.player.playingChannel().collect { channel ->
            if (channel != null) viewModel.settings.putSetting(SettingsKeys.lastLiveChannel, channel.id)
        }
    }
}

/** When the selection changes so that the current channel's source is no longer in it, playback stops. */
class PlaylistWatcher(val viewModel: ChannelsViewModel, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        yield()
        viewModel.playlistSelection.drop(1).collect { selection ->
            val current = viewModel.currentChannelState.value ?: return@collect
            if (!selection.playlistIds.contains(current.sourceId)) viewModel.stopPlayback()
        }
    }
}

/** The optional live feature's task; appFeatures knows none, so it is never launched. */
class FeatureTask(val kind: Int, val completion: Any?, val viewModel: ChannelsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/** Grants every category: the tree keeps no per-category parental lock (profiles carry their own PIN). */
object AccessChecker {
    suspend fun isAllowed(profileId: Long, categoryId: Long?, profiles: DelaySource, store: Any?): Boolean = true
}

// ---- recordings the live screen schedules ----

/** Recording is supported for a source that exists. */
object RecordingSupported

suspend fun RecordingManager.getSupport(sourceId: Long): Any? = if (cacheSource.getById(sourceId) != null) RecordingSupported else null

suspend fun RecordingManager.resolveWindow(startAt: Long, endAt: Long): RecordingWindow = computePaddedWindow(startAt, endAt)

val RecordingWindow.endTime: Long
    get() = end

/**
 * A scheduled recording of channel [channelId] for profile [profileId]; the channel's catch-up
 * kind has no column in table recordings and is not kept.
 */
@Suppress("UNUSED_PARAMETER")
fun RecordingEntity(
    profileId: Long, sourceId: Long, channelId: Long, channelName: String, channelIconUrl: String?, catchupType: String?,
    epgChannelId: String?, streamUrl: String, title: String, description: String?, programmeStartMs: Long,
    programmeStopMs: Long, startMs: Long, stopMs: Long,
): RecordingEntity = RecordingEntity(
    profileId, sourceId, channelId, channelName, channelIconUrl, epgChannelId, streamUrl, null, title, description,
    programmeStartMs, programmeStopMs, startMs, stopMs, null, 0,
)

/**
 * Opens [url] (a catch-up stream of format [format]) on mpv from its start, titled [title] with
 * [channelName] beneath, playing unless [paused]; [liveUrl] is the channel's live stream and
 * [archiveStart] the programme's start, both handed to mpv as options.
 */
@Suppress("UNUSED_PARAMETER")
fun MpvPlayer.launch(
    url: String, title: String?, subtitle: String?, artworkUrl: String?, channelName: String?, live: Boolean,
    startPositionMs: Long, paused: Boolean, format: String?, liveUrl: String?, audioTrack: String?,
    subtitleTrack: String?, audioLang: String?, subtitleLang: String?, channelId: String?, archiveStart: Long,
    programId: String?, groupTitle: String?, description: String?, userAgent: String?,
) {
    val options = HashMap<String, String>()
    if (format != null) options["demuxer-lavf-format"] = format
    load(
        url, title, subtitle, artworkUrl, channelName, live, startPositionMs, !paused, audioTrack, subtitleTrack,
        audioLang, subtitleLang, channelId, programId, groupTitle, description, null, options, null, userAgent,
    )
}
