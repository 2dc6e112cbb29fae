package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.settings.SettingsRepository.CatchupPlayer
import tv.own.owntv.core.settings.SettingsRepository.SortMode
import tv.own.owntv.ui.components.OwnTVIcon

/*
 * The live TV model ChannelsViewModel reads, on the app's own data: a "playlist" of that class is
 * the active profile with its sources (table profile_source), a channel's playlist is its source,
 * and the customizations (hidden and renamed channels and categories) are the profile's LIVE
 * SectionCustomizations, keyed "sourceId:remoteId" (the name when there is no remote id) as
 * SearchRepository keys them. The queries bind every value as a parameter.
 */

// ---- sections ----

/** A section of the live channel list: all channels, favourites, history or one category. */
sealed interface ChannelSection

/** Every channel of the selected sources. */
object AllSection : ChannelSection

/** The profile's favourite channels. */
object FavoritesSection : ChannelSection

/** The channels the profile watched last. */
object HistorySection : ChannelSection

/** The channels of category [categoryId]. */
data class CategorySection(val categoryId: Long) : ChannelSection

/** One entry of the section rail: the section, its icon and its label (a category's name). */
data class SectionItem(val section: ChannelSection, val icon: OwnTVIcon? = null, val label: String? = null)

/**
 * The selected "playlist": the active profile ([primaryPlaylistId], -1 with none), the ids of its
 * sources and their names by id.
 */
data class LiveSelection(
    val primaryPlaylistId: Long,
    val playlistIds: List<Long>,
    val playlistNames: Map<Long, Any?>,
)

/** The live customizations of the profile. */
typealias ContentCustomization = SectionCustomizations

/** The hidden channels, by their "sourceId:remoteId" key. */
@Suppress("UNCHECKED_CAST")
val SectionCustomizations.hiddenChannels: Map<String, Any?>
    get() = hiddenItems as Map<String, Any?>

/** The user's names for channels, by their "sourceId:remoteId" key. */
@Suppress("UNCHECKED_CAST")
val SectionCustomizations.renamedChannels: Map<String, String>
    get() = itemNames as Map<String, String>

/** The channel list's inputs once the query has settled: section, selection, query, sort order, filter. */
data class ListInputs(
    val section: ChannelSection,
    val selection: LiveSelection,
    val query: String,
    val sortMode: SortMode,
    val filter: FilterState,
)

/** The customizations with the ids of the hidden categories. */
data class FilterState(val customization: ContentCustomization, val hiddenCategoryIds: Set<Long>)

// ---- the channel and category rows under the names ChannelsViewModel gives their columns ----

/** A channel's playlist is its source. */
val ChannelEntity.playlistId: Long
    get() = sourceId

/** The provider's id of the channel: the part of its customization key a rename does not change. */
val ChannelEntity.originalName: String?
    get() = remoteId

/** The number the provider gives the channel. */
val ChannelEntity.displayNumber: Int?
    get() = number

/** The catch-up kind of the channel (column catchupType). */
val ChannelEntity.archiveType: String?
    get() = catchupType

/** What is known of the channel's stream: its manifest type, null until it was probed. */
val ChannelEntity.streamInfo: String?
    get() = manifestType

/** A category's playlist is its source. */
val CategoryEntity.playlistId: Long
    get() = sourceId

/** The channel's key in the customizations. */
fun channelKey(channel: ChannelEntity): String = "${channel.sourceId}:${channel.remoteId ?: channel.name}"

/** The category's key in the customizations ("sourceId:name"). */
fun categoryKey(category: CategoryEntity): String = "${category.sourceId}:${category.name}"

/** The titles of channels under the customizations. */
class ChannelLabels(private val customization: ContentCustomization) {
    /** The user's name for [channel], else its own. */
    fun labelFor(channel: ChannelEntity): String = customization.renamedChannels[channelKey(channel)] ?: channel.name
}

fun SectionCustomizations.labels(): ChannelLabels = ChannelLabels(this)

/** The number shown beside [channel]: the provider's number. */
fun channelNumber(channel: ChannelEntity, customization: ContentCustomization): Int? = channel.number

/** The second line under a channel in a player: its number, when it has one. */
fun channelSubtitle(channel: ChannelEntity): String? = channel.number?.toString()

/**
 * The stream URL of [streamUrl] on [source]: a stored absolute URL as it is, a relative one
 * after the source's base URL.
 */
fun buildStreamUrl(source: SourceEntity?, streamUrl: String): String {
    if (source == null || streamUrl.contains("://")) return streamUrl
    return source.url.trimEnd('/') + "/" + streamUrl.trimStart('/')
}

/** The index [direction] steps from [index] in a list of [size], wrapping round; null for an empty list. */
fun wrapIndex(index: Int, direction: Int, size: Int): Int? {
    if (size <= 0) return null
    return Math.floorMod(index + direction, size)
}

/** State shared while a screen collects it, kept for 5 s after the last collector leaves. */
fun defaultSharing(): SharingStarted = SharingStarted.WhileSubscribed(5000L)

// ---- settings (the app's settings store) ----

private val zapCountKey = intPreferencesKey("zap_count")
private val showChannelNumbersKey = booleanPreferencesKey("show_channel_numbers")
private val showCategoriesKey = booleanPreferencesKey("show_categories")
private val showEpgPreviewKey = booleanPreferencesKey("show_epg_preview")
private val prefetchStreamInfoKey = booleanPreferencesKey("prefetch_stream_info")

@Suppress("UNCHECKED_CAST")
private fun <T> AppDatabase.liveSetting(transform: (Preferences) -> T): Flow<T> =
    panelFlow { prefs -> transform(prefs as Preferences) } as Flow<T>

/** The live channels' sort order (key sort_live). */
@Suppress("UNCHECKED_CAST")
fun AppDatabase.observeSortMode(): Flow<SortMode> = getSortLive() as Flow<SortMode>

/** Whether channel numbers are shown (key show_channel_numbers, on when unset). */
fun AppDatabase.observeShowChannelNumbers(): Flow<Boolean> = liveSetting { it[showChannelNumbersKey] ?: true }

/** Whether the preview pane shows the guide (key show_epg_preview, off when unset). */
fun AppDatabase.observeShowEpgPreview(): Flow<Boolean> = liveSetting { it[showEpgPreviewKey] ?: false }

/** Whether a chosen channel plays in the live screen's preview pane (key live_preview, off when unset). */
fun AppDatabase.observeLivePreview(): Flow<Boolean> = liveSetting { it[SettingsKeys.livePreview] as Boolean? ?: false }

/** A Boolean setting as the shell gates on it: [flow] holds its value now. */
class SettingGate(@JvmField val flow: kotlinx.coroutines.flow.StateFlow<Boolean>)

/**
 * The channels chosen or played this session, newest first, without repeats. Adding a channel
 * selects it for playback on the view model's player (as a chosen channel in the list does).
 */
class RecentChannels(private val viewModel: ChannelsViewModel) {
    private val listState = kotlinx.coroutines.flow.MutableStateFlow<List<ChannelEntity>>(emptyList())
    val list: kotlinx.coroutines.flow.StateFlow<List<ChannelEntity>> = listState

    fun add(channel: ChannelEntity) {
        played(channel)
        viewModel.selectChannel(channel)
    }

    /** Puts [channel], now playing, first (the live list, home and guide report each channel chosen, as ChannelPlayHandler and ChannelSelectHandler add theirs). */
    fun played(channel: ChannelEntity) {
        listState.value = listOf(channel) + listState.value.filter { it.id != channel.id }
    }
}

/** Whether the category rail is shown (key show_categories, on when unset). */
fun AppDatabase.observeShowCategories(): Flow<Boolean> = liveSetting { it[showCategoriesKey] ?: true }

/** How many channels the zap list holds around the current one (key zap_count, 0 when unset: the whole list). */
fun AppDatabase.observeZapCount(): Flow<Int> = liveSetting { it[zapCountKey] ?: 0 }

/** Whether stream information is probed before a channel plays (key prefetch_stream_info, off when unset). */
fun AppDatabase.observePrefetchStreamInfo(): Flow<Boolean> = liveSetting { it[prefetchStreamInfoKey] ?: false }

/** The player catch-up streams open in (key catchup_player). */
@Suppress("UNCHECKED_CAST")
fun AppDatabase.observeCatchupPlayer(): Flow<CatchupPlayer> = getCatchupPlayer() as Flow<CatchupPlayer>

/** The live rewind step in seconds (key live_rewind_step_sec, 30 when unset). */
fun AppDatabase.observeTimeshiftStep(): Flow<Int> = liveSetting { it[SettingsKeys.liveRewindStepSec] as Int? ?: 30 }

/** The active profile's id, -1 with none (key active_profile_id). */
fun AppDatabase.observeCurrentPlaylistId(): Flow<Long> = currentProfileId()

/** The active profile's id with its sources, as either changes. */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun observeActivePlaylists(settings: AppDatabase, sources: CacheProvider): Flow<Pair<Long, List<SourceEntity>>> =
    settings.currentProfileId().flatMapLatest { profileId ->
        if (profileId < 0L) {
            flowOf(profileId to emptyList())
        } else {
            sources.observeSources(profileId).map { profileId to (it as List<SourceEntity>) }
        }
    }

/**
 * The selection [upstream] gives (profile id and its sources) as a [LiveSelection]; each value
 * also stores the sources by id in the view model's serverInfos.
 */
class PlaylistSourceFlow(
    private val upstream: Flow<Pair<Long, List<SourceEntity>>>,
    private val viewModel: ChannelsViewModel,
    private val kind: Int,
) : Flow<LiveSelection> {
    override suspend fun collect(collector: FlowCollector<LiveSelection>) {
        upstream.collect { (profileId, sources) ->
            viewModel.serverInfos = sources.associateBy { it.id }
            collector.emit(LiveSelection(profileId, sources.map { it.id }, sources.associate { it.id to it.name }))
        }
    }
}

// ---- queries ----

private val ChannelDao2.channelDb: RoomDatabase get() = (this as ChannelDaoImpl).database
private val CategoryDao.categoryDb: RoomDatabase get() = (this as CategoryDaoImpl).database

private fun marks(n: Int): String = List(n) { "?" }.joinToString(",")

private fun SQLiteStatement.bindAll(values: List<Any?>) {
    values.forEachIndexed { i, v ->
        when (v) {
            is Long -> bindLong(i + 1, v)
            is Int -> bindLong(i + 1, v.toLong())
            else -> bindText(i + 1, v.toString())
        }
    }
}

private fun readChannelRow(st: SQLiteStatement, col: Map<String, Int>): ChannelEntity {
    fun text(n: String): String? = col.getValue(n).let { if (st.isNull(it)) null else st.getText(it) }
    fun long(n: String): Long? = col.getValue(n).let { if (st.isNull(it)) null else st.getLong(it) }
    return ChannelEntity(
        long("id")!!, long("sourceId")!!, long("categoryId"), text("name") ?: "", text("logoUrl"),
        text("streamUrl") ?: "", text("epgChannelId"), long("number")?.toInt(), text("remoteId"),
        long("sortOrder")!!.toInt(), long("catchup") != 0L, long("catchupDays")!!.toInt(),
        text("catchupSource"), text("catchupType"), text("httpHeaders"), text("drmConfig"),
        text("manifestType"), text("directSource"), long("contentHash")!!.toInt(),
    )
}

private fun readCategoryRow(st: SQLiteStatement, col: Map<String, Int>): CategoryEntity {
    fun text(n: String): String? = col.getValue(n).let { if (st.isNull(it)) null else st.getText(it) }
    return CategoryEntity(
        st.getLong(col.getValue("id")), st.getLong(col.getValue("sourceId")),
        MediaType.valueOf(text("mediaType")!!), text("name") ?: "", text("remoteId"),
        st.getLong(col.getValue("sortOrder")).toInt(),
    )
}

private fun <T> SQLiteConnection.rows(sql: String, args: List<Any?>, read: (SQLiteStatement, Map<String, Int>) -> T): List<T> =
    prepare(sql).use { st ->
        st.bindAll(args)
        val col = st.getColumnNames().withIndex().associate { (i, n) -> n to i }
        val out = ArrayList<T>()
        while (st.step()) out.add(read(st, col))
        out
    }

/** The channel with [channelId], or null. */
suspend fun ChannelDao2.getChannel(channelId: Long): ChannelEntity? =
    performSuspending(channelDb, true, false) { conn ->
        conn.rows("SELECT * FROM channels WHERE id = ?", listOf(channelId), ::readChannelRow).firstOrNull()
    }

/**
 * Up to [limit] channels of category [categoryId] in profile [profileId]'s own order for the
 * category ([contextKey], table content_order), the rest after them in the provider's order.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ChannelDao2.getCategoryChannels(categoryId: Long, profileId: Long, contextKey: String, limit: Int): List<ChannelEntity> =
    performSuspending(channelDb, true, false) { conn ->
        ChannelsByCategoryQuery(profileId, categoryId, limit, contextKey).invoke(conn) as List<ChannelEntity>
    }

/** The channels of [sourceIds] in the provider's order, as they change. */
fun ChannelDao2.observeSourceChannels(sourceIds: List<Long>): Flow<List<ChannelEntity>> =
    createFlow(channelDb, false, arrayOf("channels")) { conn ->
        conn.rows(
            "SELECT * FROM channels WHERE sourceId IN (${marks(sourceIds.size)}) ORDER BY sourceId, sortOrder, name",
            sourceIds, ::readChannelRow,
        )
    }

/**
 * The channels of profile [profileId]'s section [type]: 1 its favourites, 2 the ones it watched
 * last (at most 100), any other value every channel of its sources.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun ChannelDao2.observeChannels(profileId: Long, type: Int, sources: CacheProvider? = null): Flow<List<ChannelEntity>> =
    when (type) {
        1 -> observeFavorites(profileId)
        2 -> observeRecent(profileId, 100)
        else -> createFlow(channelDb, false, arrayOf("channels", "profile_source")) { conn ->
            conn.rows(
                "SELECT c.* FROM channels c INNER JOIN profile_source ps ON ps.sourceId = c.sourceId WHERE ps.profileId = ? ORDER BY c.sourceId, c.sortOrder, c.name",
                listOf(profileId), ::readChannelRow,
            )
        }
    }

/** The category with [categoryId], or null. */
suspend fun CategoryDao.getCategory(categoryId: Long): CategoryEntity? =
    performSuspending(categoryDb, true, false) { conn ->
        conn.rows("SELECT * FROM categories WHERE id = ?", listOf(categoryId), ::readCategoryRow).firstOrNull()
    }

/** The live categories of [sourceIds] in the provider's order. */
suspend fun CategoryDao.getLiveCategories(sourceIds: List<Long>): List<CategoryEntity> =
    performSuspending(categoryDb, true, false) { conn ->
        conn.rows(
            "SELECT * FROM categories WHERE sourceId IN (${marks(sourceIds.size)}) AND mediaType = ? ORDER BY sourceId, sortOrder, name",
            sourceIds + listOf(MediaType.LIVE.name), ::readCategoryRow,
        )
    }

/** [id] when a profile with that id exists, else null. */
suspend fun DelaySource.existingPlaylistId(id: Long): Long? = if (getProfile(id) != null) id else null

/** The source [sourceId], or null. */
suspend fun CacheProvider.getServerInfo(sourceId: Long): SourceEntity? = getById(sourceId)
