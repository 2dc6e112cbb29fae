package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.util.TimeZone
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.RecordingStatus
import tv.own.owntv.core.settings.SettingsRepository.CatchupPlayer
import tv.own.owntv.core.settings.SettingsRepository.GuideSort

/*
 * The guide's view model (ReviewViewModel) joined to the tree: the members it calls on the tree's
 * settings store (AppDatabase), DAOs (ChannelDao2, the EPG DAO ServiceHolder, ProfileDao,
 * CategoryDao, the custom-category DAO BackupDao), the source DAO (CacheProvider), the catalog
 * customizations (CatalogRepository), the EPG importer (EpgCacheManager), the Stalker client
 * (EpgRepository), the catch-up URL builder (StreamUrlResolver) and RecordingManager; and the
 * guide's own small types.
 */

// ---- the guide's types ----

/** A programme as the guide shows it: times already shifted by the channel's EPG shift. */
data class MediaEvent(
    @JvmField val id: Long?,
    @JvmField val startMs: Long,
    @JvmField val endMs: Long,
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val epgChannelId: String?,
)

/** The guide's error states. */
sealed class GuideError {
    object NoProfile : GuideError()
    object NoSources : GuideError()
    object NoChannels : GuideError()
    data class NoSearchResults(@JvmField val query: String) : GuideError()
}

/** Channels with programmes, programmes, and channels of the profile's sources. */
data class GuideStats(@JvmField val matchedChannels: Int, @JvmField val programmeCount: Int, @JvmField val channelCount: Int)

/** The guide's state: its channels and window [windowStart, windowEnd) at [now]. */
data class GuideUiState(
    @JvmField val channels: List<ChannelEntity> = emptyList(),
    @JvmField val windowStart: Long = 0L,
    @JvmField val windowEnd: Long = 0L,
    @JvmField val now: Long = 0L,
    @JvmField val isLoading: Boolean = true,
    @JvmField val error: GuideError? = null,
    @JvmField val hasExternalEpg: Boolean = false,
    @JvmField val stats: GuideStats? = null,
    @JvmField val channelCount: Int = 0,
    @JvmField val favoriteCount: Int = 0,
)

/** A custom category of the profile (its context key in custom_category_members). */
data class GuideGroup(@JvmField val id: String, @JvmField val categoryKey: String)

/** The active profile and its source ids, in order. */
data class ActiveSources(@JvmField val profileId: Long, @JvmField val sourceIds: List<Long>)

/** The guide's programme lists by channel key ("id|shift"). Callers lock on the cache. */
class ProgrammeListCache {
    private val lists = HashMap<String, List<MediaEvent>>()
    fun get(key: String): List<MediaEvent>? = lists[key]
    fun put(key: String, list: List<MediaEvent>) { lists[key] = list }
    fun clear() = lists.clear()
}

/** A lock the guide's screen takes around its updates. */
class GuideLock

/** The channel search of the guide: the channel DAO with the programme search. */
class GuideChannelSearch(@JvmField val channelDao: ChannelDao2, @JvmField val programmeSearch: ProgrammeSearch)

/** Reminders of guide programmes (the view model holds the store; it calls none of it yet). */
class ReminderRepository(@JvmField val settings: AppDatabase)

/** The EPG DAO's customizations: the tree's section customizations of a profile. */
typealias ChannelCustomizations = SectionCustomizations

/** An EPG source added by URL in the EPG settings, outside the profile's sources. */
data class ExternalEpgSource(@JvmField val id: Long, @JvmField val url: String, @JvmField val userAgent: String?)

/**
 * The external EPG sources, stored in the settings store (key external_epg_sources, a JSON array
 * of {id, url, userAgent}); none until some are added.
 */
class ExternalEpgRepository(private val settings: AppDatabase) {
    @Suppress("UNCHECKED_CAST")
    val sources: Flow<List<ExternalEpgSource>> = settings.panelFlow { prefs ->
        val json = (prefs as Preferences)[KEY] as String?
        // A value that does not parse counts as no sources.
        if (json.isNullOrBlank()) emptyList() else runCatching {
            val array = JSONArray(json)
            (0 until array.length()).map { i ->
                val o = array.getJSONObject(i)
                ExternalEpgSource(o.getLong("id"), o.getString("url"), o.optString("userAgent").ifEmpty { null })
            }
        }.getOrDefault(emptyList())
    } as Flow<List<ExternalEpgSource>>

    suspend fun getAll(): List<ExternalEpgSource> = sources.first()

    companion object {
        @JvmField val KEY = stringPreferencesKey("external_epg_sources")
    }
}

/** Maps the EPG DAO's programmes to the guide's, moved by a shift in minutes. */
class ProgrammeMapper {
    fun map(programme: EpgProgrammeEntity, shiftMinutes: Int): MediaEvent {
        val offset = shiftMinutes * 60_000L
        return MediaEvent(programme.id, programme.startMs + offset, programme.stopMs + offset, programme.title, programme.description, programme.epgChannelId)
    }
}

/** Searches the guide's programmes by title. */
class ProgrammeSearch(private val epgDao: AnalyticsLogger) {
    /** Programmes whose title contains [query] (ignoring case), from now on; [filter] an EPG channel id or blank. */
    suspend fun search(query: String, filter: String): List<MediaEvent> {
        if (query.isBlank()) return emptyList()
        val args = mutableListOf<Any?>("%${query.trim()}%", System.currentTimeMillis())
        var sql = "SELECT * FROM epg_programmes WHERE title LIKE ? AND stopMs > ?"
        if (filter.isNotBlank()) { sql += " AND epgChannelId = ?"; args += filter.trim().lowercase() }
        return performSuspending(epgDao.db, true, false) { c -> c.rows("$sql ORDER BY startMs LIMIT 200", args, ::readProgramme) }
            .map { ProgrammeMapper().map(it, 0) }
    }
}

/**
 * Loads a channel's programmes in the guide window: the channel's guide id (the customizations'
 * EPG match first, trimmed and lowercased) from the EPG DAO, moved by the channel's shift.
 */
class ProgrammeLoader(
    private val epgDao: AnalyticsLogger,
    private val externalEpgRepository: ExternalEpgRepository,
    private val sourceRepository: CacheProvider,
    private val mapper: ProgrammeMapper,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun load(channel: ChannelEntity, customizations: ChannelCustomizations, defaultShift: Int, windowStart: Long, windowEnd: Long): List<MediaEvent> {
        val epgId = (customizations.getSection().resolve(channel) ?: channel.epgChannelId)?.trim()?.lowercase()
        if (epgId.isNullOrEmpty()) return emptyList()
        val shift = ChannelSortIndex.timeShift(customizations, channel, defaultShift)
        val offset = shift * 60_000L
        val list = (epgDao as ServiceHolder).getProgrammesInWindow(listOf(epgId), windowStart - offset, windowEnd - offset) as List<EpgProgrammeEntity>
        return list.map { mapper.map(it, shift) }
    }
}

/** A channel's number and EPG shift under the customizations. */
object ChannelSortIndex {
    @JvmStatic fun get(channel: ChannelEntity, customizations: ChannelCustomizations): Int? = channel.number

    /** The per-channel shift (key "sourceId:remoteId or name", minutes), else [default]. */
    @JvmStatic fun timeShift(customizations: ChannelCustomizations, channel: ChannelEntity, default: Int): Int =
        (customizations.epgShifts["${channel.sourceId}:${channel.remoteId ?: channel.name}"] as String?)?.toIntOrNull() ?: default
}

/** Resolves a channel's custom group from the customizations' custom groups. */
class GroupResolver(private val groups: Map<String, String>) {
    fun resolve(channel: ChannelEntity): String? = groups["${channel.sourceId}:${channel.remoteId ?: channel.name}"]
}

/**
 * Custom groups keyed by channel key. The tree keeps custom category members in
 * custom_category_members (read through the group DAO), not in the customizations: none here.
 */
val ChannelCustomizations.customGroups: Map<String, String> get() = emptyMap()

/** Hidden items, by channel key. */
val ChannelCustomizations.excludedKeys: Map<*, *> get() = hiddenItems

/** The user's channel names, by channel key. */
val ChannelCustomizations.customNames: Map<String, String> get() = renamedItems

fun ChannelCustomizations.groupResolver(): GroupResolver = GroupResolver(customGroups)

private val channelGroups = java.util.WeakHashMap<ChannelEntity, String>()

/** The custom group a guide channel was put in (see [copy]). */
val ChannelEntity.customGroup: String? get() = synchronized(channelGroups) { channelGroups[this] }

/** The channel under [name], put in custom group [customGroup]. */
fun ChannelEntity.copy(name: String = this.name, customGroup: String?): ChannelEntity {
    val out = ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash)
    synchronized(channelGroups) { if (customGroup != null) channelGroups[out] = customGroup }
    return out
}

/** Whether the channel offers catch-up. */
val ChannelEntity.hasCatchup: Boolean get() = catchup

/** Whether a profile hides locked categories: a restricted (kids) profile does. */
val ProfileEntity.hideLockedCategories: Boolean get() = isRestricted

/** The guide's hidden categories: the search's rule (CategoryFilter), hidden by the user or adult with the lock on. */
object CategoryVisibility {
    @JvmStatic fun hiddenCategoryIds(categories: List<CategoryEntity>, hidden: Set<*>, lockEnabled: Boolean): Set<Long> =
        CategoryFilter.excludedIds(categories, hidden, lockEnabled)
}

/** Builds a catch-up URL of a non-Stalker source (the stream URL resolver, from the programme's start). */
object CatchupUrlBuilder {
    suspend fun build(channel: ChannelEntity, programme: MediaEvent, source: SourceEntity, timeZone: TimeZone, resolver: StreamUrlResolver): String? =
        resolver.resolveStreamUrl(channel, source, programme.startMs, ((programme.endMs - programme.startMs) / 1000L).toInt(), timeZone) as String?
}

/** Sends a multi-select to the sync targets: stores the channels' keys (key guide_sync_selection). */
object SelectionSync {
    suspend fun sync(settings: AppDatabase, epgDao: AnalyticsLogger, channels: List<ChannelEntity>) {
        settings.putSetting(SELECTION, JSONArray(channels.map { "${it.sourceId}:${it.remoteId ?: it.name}" }.distinct()).toString())
    }

    private val SELECTION = stringPreferencesKey("guide_sync_selection")
}

// ---- settings (GuideRepository is the settings store) ----

private val syncTargetsKey = stringPreferencesKey("guide_sync_targets")

fun AppDatabase.selectedProfileId(): Flow<Long> = currentProfileId()

@Suppress("UNCHECKED_CAST")
fun AppDatabase.epgTimeShift(): Flow<Int> = getEpgOffsetMinutes() as Flow<Int>

/** Whether the guide shows logos (key epg_use_logos, on when unset). */
@Suppress("UNCHECKED_CAST")
fun AppDatabase.showChannelLogos(): Flow<Boolean> = panelFlow { (it as Preferences)[SettingsKeys.epgUseLogos] as Boolean? ?: true } as Flow<Boolean>

fun AppDatabase.showChannelNumbers(): Flow<Boolean> = observeShowChannelNumbers()

/** The guide's sort (key sort_guide, LIVE_TV when unset or unknown). */
@Suppress("UNCHECKED_CAST")
fun AppDatabase.guideSort(): Flow<GuideSort> = panelFlow { prefs ->
    val name = (prefs as Preferences)[SettingsKeys.sortGuide] as String?
    GuideSort.entries.firstOrNull { it.name == name } ?: GuideSort.LIVE_TV
} as Flow<GuideSort>

fun AppDatabase.guideLayout(): Flow<*> = getGuideView()

fun AppDatabase.catchupPlayer(): Flow<CatchupPlayer> = observeCatchupPlayer()

@Suppress("UNCHECKED_CAST")
fun AppDatabase.epgDaysAhead(): Flow<Int> = getGuideDaysToKeep() as Flow<Int>

/** The devices a multi-select is sent to (key guide_sync_targets, a JSON array; none when unset). */
@Suppress("UNCHECKED_CAST")
fun AppDatabase.syncTargets(): Flow<List<String>> = panelFlow { prefs ->
    val json = (prefs as Preferences)[syncTargetsKey] as String?
    if (json.isNullOrBlank()) emptyList() else JSONArray(json).let { a -> (0 until a.length()).map { a.getString(it) } }
} as Flow<List<String>>

/** The source's catch-up time zone, else the device's. */
fun AppDatabase.sourceTimeZone(source: SourceEntity): TimeZone =
    source.catchupTimezone?.takeIf { it.isNotBlank() }?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()

// ---- sources (CacheProvider) ----

@Suppress("UNCHECKED_CAST")
fun CacheProvider.sourcesFor(profileId: Long): Flow<List<SourceEntity>> = observeSources(profileId) as Flow<List<SourceEntity>>

/** The active profile and its sources' ids, as either changes. */
@OptIn(ExperimentalCoroutinesApi::class)
fun observeActiveSources(settings: AppDatabase, sources: CacheProvider): Flow<ActiveSources> =
    settings.currentProfileId().flatMapLatest { profileId ->
        if (profileId < 0L) flowOf(ActiveSources(profileId, emptyList()))
        else sources.sourcesFor(profileId).map { list -> ActiveSources(profileId, list.map { it.id }) }
    }

/** The ids of the profile's sources that sync [type]. */
suspend fun loadSourceIds(settings: AppDatabase, sources: CacheProvider, profileId: Long, type: MediaType): List<Long> =
    sources.sourcesFor(profileId).first().filter {
        when (type) { MediaType.LIVE -> it.syncLive; MediaType.MOVIE -> it.syncMovies; else -> it.syncSeries }
    }.map { it.id }

// ---- profiles, EPG import, Stalker ----

suspend fun ProfileDao.existingProfileId(id: Long): Long? = if (getProfile(id) != null) id else null

fun EpgCacheManager.epgUrls(source: SourceEntity): List<String> = listOfNotNull(resolveEpgUrl(source)?.takeIf { it.isNotBlank() })

suspend fun EpgCacheManager.`import`(sourceId: Long, url: String, userAgent: String?, progress: (Int) -> Unit): Any? =
    refreshEpg(sourceId, url, userAgent ?: "", progress)

suspend fun EpgRepository.catchupUrl(source: SourceEntity, remoteId: String, startMs: Long, endMs: Long): String? =
    resolveCatchup(source, remoteId, startMs, endMs) as String?

// ---- channels (ChannelDao2) ----

private val ChannelDao2.guideDb: RoomDatabase get() = (this as ChannelDaoImpl).database
private val AnalyticsLogger.db: RoomDatabase get() = (this as ServiceHolder).database

private fun marks(n: Int): String = List(n) { "?" }.joinToString(",")

private fun <T> SQLiteConnection.rows(sql: String, args: List<Any?>, read: (SQLiteStatement, Map<String, Int>) -> T): List<T> =
    prepare(sql).use { st ->
        args.forEachIndexed { i, v ->
            when (v) { is Long -> st.bindLong(i + 1, v); is Int -> st.bindLong(i + 1, v.toLong()); else -> st.bindText(i + 1, v.toString()) }
        }
        val col = st.getColumnNames().withIndex().associate { (i, n) -> n to i }
        val out = ArrayList<T>()
        while (st.step()) out.add(read(st, col))
        out
    }

private fun long(sql: String, args: List<Any?>): (SQLiteConnection) -> Long = { c -> c.rows(sql, args) { st, _ -> if (st.isNull(0)) 0L else st.getLong(0) }.firstOrNull() ?: 0L }

private fun readGuideChannel(st: SQLiteStatement, col: Map<String, Int>): ChannelEntity {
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

private fun readProgramme(st: SQLiteStatement, col: Map<String, Int>): EpgProgrammeEntity {
    fun text(n: String): String? = col.getValue(n).let { if (st.isNull(it)) null else st.getText(it) }
    return EpgProgrammeEntity(st.getLong(col.getValue("id")), st.getLong(col.getValue("sourceId")), text("epgChannelId") ?: "",
        st.getLong(col.getValue("startMs")), st.getLong(col.getValue("stopMs")), text("title") ?: "", text("description"),
        st.getLong(col.getValue("contentHash")).toInt())
}

suspend fun ChannelDao2.findByRemoteIds(sourceIds: List<Long>, remoteIds: List<String>): List<ChannelEntity> =
    if (sourceIds.isEmpty() || remoteIds.isEmpty()) emptyList() else performSuspending(guideDb, true, false) { c ->
        c.rows("SELECT * FROM channels WHERE sourceId IN (${marks(sourceIds.size)}) AND remoteId IN (${marks(remoteIds.size)})", sourceIds + remoteIds, ::readGuideChannel)
    }

/** The most catch-up days a catch-up channel of the sources offers (0 with none). */
suspend fun ChannelDao2.maxCatchupDays(sourceIds: List<Long>): Int =
    if (sourceIds.isEmpty()) 0 else performSuspending(guideDb, true, false,
        long("SELECT MAX(catchupDays) FROM channels WHERE catchup != 0 AND sourceId IN (${marks(sourceIds.size)})", sourceIds)).toInt()

/** The channels of the sources whose name contains [query] (all for a blank one), in the provider's order. */
suspend fun ChannelDao2.findChannelsWithEpg(sourceIds: List<Long>, query: String): List<ChannelEntity> =
    if (sourceIds.isEmpty()) emptyList() else performSuspending(guideDb, true, false) { c ->
        c.rows("SELECT * FROM channels WHERE sourceId IN (${marks(sourceIds.size)}) AND (? = '' OR name LIKE ?) ORDER BY sourceId, sortOrder, name",
            sourceIds + listOf(query, "%$query%"), ::readGuideChannel)
    }

suspend fun ChannelDao2.countBySourceIds(sourceIds: List<Long>): Int =
    if (sourceIds.isEmpty()) 0 else performSuspending(guideDb, true, false,
        long("SELECT COUNT(*) FROM channels WHERE sourceId IN (${marks(sourceIds.size)})", sourceIds)).toInt()

// ---- EPG (the EPG DAO) ----

/** The programme count of the EPG sources, as epg_programmes changes. */
fun AnalyticsLogger.observeProgrammeCount(sourceIds: List<Long>): Flow<Int> =
    createFlow(db, false, arrayOf("epg_programmes")) { c ->
        long("SELECT COUNT(*) FROM epg_programmes WHERE sourceId IN (${marks(sourceIds.size)})", sourceIds)(c).toInt()
    }

suspend fun AnalyticsLogger.countProgrammes(sourceIds: List<Long>): Int = (this as ServiceHolder).countProgrammes(sourceIds) as Int

/** The guide's name of channel [channelId] (epg_channels' display name for its guide id). */
suspend fun AnalyticsLogger.findLabel(channelId: Long): String? = performSuspending(db, true, false) { c ->
    c.rows("SELECT e.displayName FROM channels c INNER JOIN epg_channels e ON e.epgChannelId = LOWER(TRIM(c.epgChannelId)) WHERE c.id = ? LIMIT 1",
        listOf(channelId)) { st, _ -> if (st.isNull(0)) null else st.getText(0) }.firstOrNull()
}

/** How many channels of the sources have programmes in the EPG sources. */
suspend fun AnalyticsLogger.countMatchedChannels(sourceIds: List<Long>): Int = performSuspending(db, true, false,
    long("SELECT COUNT(*) FROM channels WHERE sourceId IN (${marks(sourceIds.size)}) AND LOWER(TRIM(epgChannelId)) IN " +
        "(SELECT DISTINCT epgChannelId FROM epg_programmes WHERE sourceId IN (${marks(sourceIds.size)}))", sourceIds + sourceIds)).toInt()

// ---- custom groups (the custom-category DAO) ----

fun MediaSender.observeGroups(profileId: Long, type: MediaType): Flow<List<GuideGroup>> =
    createFlow((this as BackupDao).database, false, arrayOf("custom_category_members")) { c ->
        c.rows("SELECT DISTINCT contextKey FROM custom_category_members WHERE profileId = ? AND mediaType = ? ORDER BY contextKey",
            listOf(profileId, type.name)) { st, _ -> GuideGroup(st.getText(0), st.getText(0)) }
    }

suspend fun MediaSender.channelIds(profileId: Long, type: MediaType, contextKey: String): List<Long> =
    performSuspending((this as BackupDao).database, true, false) { c ->
        c.rows("SELECT itemId FROM custom_category_members WHERE profileId = ? AND mediaType = ? AND contextKey = ? ORDER BY position",
            listOf(profileId, type.name, contextKey)) { st, _ -> st.getLong(0) }
    }

// ---- recordings (RecordingManager) ----

private val RecordingManager.recordingDb: RoomDatabase get() = (recordingSource as RecordingDaoImpl).db

fun RecordingManager.observeRecordings(profileId: Long): Flow<List<RecordingEntity>> =
    createFlow(recordingDb, false, arrayOf("recordings")) { c ->
        c.prepare("SELECT * FROM recordings WHERE profileId = ? ORDER BY startMs").use { st -> st.bindLong(1, profileId); readRecordings(st) }
    }

suspend fun RecordingManager.paddedWindow(startMs: Long, endMs: Long): RecordingWindow = computePaddedWindow(startMs, endMs)

val RecordingWindow.startMs: Long get() = start
val RecordingWindow.endMs: Long get() = end

/** Scheduled or running recordings of the source that overlap [startMs, endMs), other than [excludeId]. */
suspend fun RecordingManager.findConflicts(sourceId: Long, startMs: Long, endMs: Long, excludeId: Long): List<RecordingEntity> =
    performSuspending(recordingDb, true, false) { c ->
        c.prepare("SELECT * FROM recordings WHERE sourceId = ? AND id != ? AND startMs < ? AND stopMs > ? AND status IN (?, ?)").use { st ->
            st.bindLong(1, sourceId); st.bindLong(2, excludeId); st.bindLong(3, endMs); st.bindLong(4, startMs)
            st.bindText(5, RecordingStatus.SCHEDULED.name); st.bindText(6, RecordingStatus.RECORDING.name)
            readRecordings(st)
        }
    }

/**
 * Schedules the next airing (or the one on now) of [title] on channel [channelId] for profile
 * [profileId]: the programme from the EPG, its window padded; null when the channel or programme is
 * not found.
 */
suspend fun RecordingManager.schedule(profileId: Long, channelId: Long, title: String): RecordingEntity? {
    val channel = dao.getChannel(channelId) ?: return null
    val epgId = channel.epgChannelId?.trim()?.lowercase()?.takeIf { it.isNotEmpty() } ?: return null
    val programme = performSuspending(analytics.db, true, false) { c ->
        c.rows("SELECT * FROM epg_programmes WHERE epgChannelId = ? AND title = ? AND stopMs > ? ORDER BY startMs LIMIT 1",
            listOf(epgId, title, System.currentTimeMillis()), ::readProgramme).firstOrNull()
    } ?: return null
    val window = computePaddedWindow(programme.startMs, programme.stopMs)
    return schedule(RecordingEntity(profileId, channel.sourceId, channel.id, channel.name, channel.logoUrl, channel.epgChannelId,
        channel.streamUrl, channel.httpHeaders, programme.title, programme.description, programme.startMs, programme.stopMs,
        window.start, window.end, null, 0))
}

/** The profile's series rule of channel [channelId] for [titleKey] (a title as TitleNormalizer gives it); null without one. */
suspend fun RecordingManager.findSeriesRule(profileId: Long, channelId: Long, titleKey: String): RecordingRuleEntity? =
    performSuspending(recordingDb, true, false) { c ->
        c.rows("SELECT * FROM recording_rules WHERE profileId = ? AND channelId = ? AND titleKey = ?", listOf(profileId, channelId, titleKey)) { st, col ->
            fun long(n: String) = st.getLong(col.getValue(n))
            val epgChannelId = col.getValue("epgChannelId").let { if (st.isNull(it)) null else st.getText(it) }
            RecordingRuleEntity(long("id"), long("profileId"), long("sourceId"), long("channelId"), st.getText(col.getValue("channelName")),
                epgChannelId, st.getText(col.getValue("title")), st.getText(col.getValue("titleKey")), long("enabled") != 0L, long("createdAt"))
        }.firstOrNull()
    }

/**
 * Records the series of [title] on [channel] for [profileId]: the rule is stored through the recording
 * DAO's rule insert (SyncDispatcher), then applied at once (SeriesRuleScheduler), so its airings in the
 * guide are scheduled. Returns the rule's id.
 */
suspend fun RecordingManager.addSeriesRule(profileId: Long, channel: ChannelEntity, title: String): Long {
    val dao = recordingSource as RecordingDaoImpl
    val rule = RecordingRuleEntity(0L, profileId, channel.sourceId, channel.id, channel.name, channel.epgChannelId, title,
        TitleNormalizer.normalize(title), true, System.currentTimeMillis())
    val id = performSuspending(dao.db, false, true, SyncDispatcher(dao, rule, 1)) as Long
    SeriesRuleScheduler(this).run()
    return id
}

/** Deletes the series rule (SyncDispatcher kind 0); what it scheduled stays. */
suspend fun RecordingManager.removeSeriesRule(rule: RecordingRuleEntity) {
    val dao = recordingSource as RecordingDaoImpl
    performSuspending(dao.db, false, true, SyncDispatcher(dao, rule, 0))
}
