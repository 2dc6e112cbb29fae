/*
 * Backs a programme guide screen by turning profile, source, customization and setting flows into
 * StateFlows, then building the guide list in rebuildGuide and publishing it as one GuideUiState.
 * Changes to the search query, guide sort, selected group, sort mode, guide layout or external EPG
 * programme count each call startRefreshJob, which cancels and joins the running rebuild before
 * starting a new one. Per-channel programme lists load lazily through programmeLoader. They are
 * cached in programmeCache under channelKey, and the next ten channels are prefetched.
 * rebuildGuide clears that cache and bumps revision when the window, EPG sources or programme
 * count change. Pending selection, focus and selection sync form a separate path driven by the UI.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.RecordingStatus
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.settings.SettingsRepository.CatchupPlayer
import tv.own.owntv.core.settings.SettingsRepository.GuideSort
import tv.own.owntv.core.settings.SettingsRepository.SortMode
import java.util.TimeZone
import kotlin.math.min
import kotlin.math.max

/**
 * Opt-ins cover flatMapLatest and debounce, which the flows below use.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class ReviewViewModel(
    private val repository: AppDatabase,
    private val profileSources: CacheProvider,
    private val channelDao: ChannelDao2,
    private val epgDao: AnalyticsLogger,
    private val profileRepository: ProfileDao,
    private val epgImporter: EpgCacheManager,
    private val externalEpgRepository: ExternalEpgRepository,
    channelRepository: ChannelRepository,
    private val customizationRepository: CatalogRepository,
    private val sourceRepository: CacheProvider,
    private val timeProvider: StreamUrlResolver,
    private val favoritesRepository: FavoritesRepository,
    private val playbackRepository: PlaybackUrlRepository,
    private val categoryRepository: CategoryDao,
    private val stalkerClient: EpgRepository,
    private val reminderRepository: ReminderRepository,
    private val groupChannelDao: MediaSender,
    private val recordingRepository: RecordingManager,
    programmeMapper: ProgrammeMapper,
) : ViewModel() {

    /**
     * Holds at most one running prefetch; loadProgrammeList cancels it before replacing it.
     */
    var prefetchJob: Job? = null

    /**
     * The latest rebuild job; startRefreshJob hands it to the next job so that job can cancel and
     * join it.
     */
    var refreshJob: Job? = null

    /**
     * The time window the cached programme lists were loaded for; it stays null until the first
     * rebuild, so that rebuild always counts as changed.
     */
    @Volatile
    var loadedWindow: Pair<Long, Long>? = null

    var lastEpgRefresh: Long? = null

    val programmeSearch = ProgrammeSearch(epgDao)

    val channelSearch = GuideChannelSearch(channelDao, programmeSearch)

    /**
     * Switches to the newly selected profile's recordings; findRecordingStatus and
     * findRecordingConflict read its current value.
     */
    val recordings: StateFlow<List<RecordingEntity>> = repository.selectedProfileId()
        .flatMapLatest { profileId -> recordingRepository.observeRecordings(profileId) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    val programmeLoader = ProgrammeLoader(epgDao, externalEpgRepository, sourceRepository, programmeMapper)

    /**
     * Collected eagerly so that customGroupFor, getChannelNumber and epgShiftFor can read value
     * synchronously; it is an empty ChannelCustomizations until the first emission.
     */
    val customizations: StateFlow<ChannelCustomizations> = repository.selectedProfileId()
        .flatMapLatest { profileId -> customizationRepository.observe(profileId, MediaType.LIVE) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ChannelCustomizations())

    val epgShift: StateFlow<Int> = repository.epgTimeShift()
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * A null key means no group filter; rebuildGuide looks the key up in groups, and the init
     * block rebuilds when it changes.
     */
    private val _selectedGroupKey = MutableStateFlow<String?>(null)
    val selectedGroupKey: StateFlow<String?> = _selectedGroupKey.asStateFlow()

    val sourceOrder: StateFlow<Map<Long, Int>>

    val guideDisplay: StateFlow<Pair<Boolean, Boolean>?>

    val groups: StateFlow<List<GuideGroup>>

    init {
        // The ActiveSources(-1L, emptyList()) placeholder stands until the real profile and
        // sources emit.
        val activeSources = observeActiveSources(repository, sourceRepository)
            .stateIn(viewModelScope, SharingStarted.Eagerly, ActiveSources(-1L, emptyList()))
        // Maps each source id to its position, e.g. source ids [12, 5] give {12=0, 5=1}.
        sourceOrder = activeSources
            .map { state -> state.sourceIds.withIndex().associate { (index, id) -> id to index } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())
        // Stays null until both settings have emitted, because combine waits for a first value
        // from each flow.
        guideDisplay = combine(repository.showChannelLogos(), repository.showChannelNumbers()) { logos, numbers ->
            Pair(logos, numbers)
        }.stateIn<Pair<Boolean, Boolean>?>(viewModelScope, SharingStarted.Eagerly, null)
        // Resubscribes to the group list whenever the active profile or sources change;
        // rebuildGuide reads its current value.
        groups = activeSources
            .flatMapLatest { state -> groupChannelDao.observeGroups(state.profileId, MediaType.LIVE) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
    }

    /**
     * Only rebuildGuide writes this state, and it always replaces it with a fresh GuideUiState.
     */
    private val _guideState = MutableStateFlow(GuideUiState())
    val guideState: StateFlow<GuideUiState> = _guideState.asStateFlow()

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    // Programme lists keyed by channelKey()
    val programmeCache = ProgrammeListCache()

    val guideLock = GuideLock()

    /**
     * Together with loadedWindow and lastProgrammeCount, this lets rebuildGuide detect when cached
     * programme lists are stale.
     */
    @Volatile
    var lastSourceIds: List<Long> = emptyList()

    /**
     * -1 can never equal a real programme count, so the first comparison always reports a change.
     */
    @Volatile
    var lastProgrammeCount: Int = -1

    /**
     * Incremented every time programmeCache is cleared, so observers know to reload programme
     * lists.
     */
    private val _revision = MutableStateFlow(0)
    val revision: StateFlow<Int> = _revision.asStateFlow()

    init {
        // drop(1) skips the value present at subscription, so only real changes rebuild. The 300
        // ms debounce collapses keystrokes, and distinctUntilChanged ignores a query that ends up
        // unchanged.
        _searchQuery.drop(1).debounce(300L).distinctUntilChanged()
            .onEach { startRefreshJob() }
            .launchIn(viewModelScope)
        repository.guideSort().drop(1).distinctUntilChanged()
            .onEach { startRefreshJob() }
            .launchIn(viewModelScope)
        _selectedGroupKey.drop(1).distinctUntilChanged()
            .onEach { startRefreshJob() }
            .launchIn(viewModelScope)
        repository.observeSortMode().drop(1).distinctUntilChanged()
            .onEach { startRefreshJob() }
            .launchIn(viewModelScope)
        repository.guideLayout().drop(1).distinctUntilChanged()
            .onEach { startRefreshJob() }
            .launchIn(viewModelScope)
        // Follows the programme count of the current external EPG sources. The 10 s debounce waits
        // for an import to settle instead of rebuilding per batch, and drop(1) skips the first
        // settled count after subscribing.
        externalEpgRepository.sources
            .map { sources -> sources.map { it.id } }
            .distinctUntilChanged()
            .flatMapLatest { ids -> epgDao.observeProgrammeCount(ids) }
            .debounce(10000L)
            .drop(1)
            .onEach { startRefreshJob() }
            .launchIn(viewModelScope)
    }

    val guideSort: StateFlow<GuideSort> = repository.guideSort()
        .stateIn(viewModelScope, SharingStarted.Eagerly, GuideSort.LIVE_TV)

    val catchupPlayer: StateFlow<CatchupPlayer> = repository.catchupPlayer()
        .stateIn(viewModelScope, SharingStarted.Eagerly, CatchupPlayer.INTERNAL)

    /**
     * Converts the id list to a set for membership checks.
     */
    val favoriteChannelIds: StateFlow<Set<Long>> = repository.selectedProfileId()
        .flatMapLatest { profileId -> favoritesRepository.observeIds(profileId, MediaType.LIVE) }
        .map { ids -> ids.toSet() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptySet())

    private val _overlayVisible = MutableStateFlow(false)
    val overlayVisible: StateFlow<Boolean> = _overlayVisible.asStateFlow()

    private val _pendingSelection = MutableStateFlow<List<ChannelEntity>>(emptyList())
    val pendingSelection: StateFlow<List<ChannelEntity>> = _pendingSelection.asStateFlow()

    /**
     * Recomputed by setPendingSelection only for non-empty selections; it gates syncSelection.
     */
    private val _syncEnabled = MutableStateFlow(false)
    val syncEnabled: StateFlow<Boolean> = _syncEnabled.asStateFlow()

    /**
     * Sent ahead of the new channels in syncSelection; clearPendingSelection syncs only when it is
     * non-empty.
     */
    var previousSelection: List<ChannelEntity> = emptyList()

    private val _focusedChannel = MutableStateFlow<ChannelEntity?>(null)
    val focusedChannel: StateFlow<ChannelEntity?> = _focusedChannel.asStateFlow()

    /**
     * Returns the list untouched when there are no custom groups. Otherwise it tags each loaded
     * channel with its resolved custom group, then adds channels mapped into custom groups that
     * are absent from the loaded list. Keys have the form "sourceId:remoteId-or-name".
     */
    suspend fun applyChannelFilters(
        channels: ArrayList<ChannelEntity>,
        customizations: ChannelCustomizations,
        sourceIds: List<Long>,
        query: String,
    ): List<ChannelEntity> {
        val customGroups = customizations.customGroups
        if (customGroups.isEmpty()) {
            return channels
        }
        val resolver = customizations.groupResolver()
        val byKey = channels.associateBy { channel -> "${channel.sourceId}:${channel.remoteId ?: channel.name}" }
        val result = channels.map { channel ->
            val group = resolver.resolve(channel)
            if (group != null) channel.copy(customGroup = group) else channel
        }.toMutableList()

        // Mapped channels that are not part of the loaded list
        val missingKeys = customGroups.keys.filter { key -> !customizations.excludedKeys.containsKey(key) }
        if (missingKeys.isEmpty()) {
            return result
        }
        // substringAfter(':', "") yields "" when there is no colon, so such keys are dropped;
        // "3:abc" gives "abc".
        val remoteIds = missingKeys.mapNotNull { key ->
            key.substringAfter(':', "").takeIf { it.isNotEmpty() }
        }
        val fetched = ArrayList<ChannelEntity>()
        // Splitting into chunks of 500 bounds the number of ids passed to each DAO query.
        for (chunk in remoteIds.distinct().chunked(500)) {
            fetched += channelDao.findByRemoteIds(sourceIds, chunk)
        }
        val byRemoteId = fetched.groupBy { channel -> channel.remoteId ?: channel.name }
        for (key in missingKeys) {
            val group = customGroups[key] ?: continue
            // The lookup uses only the part after the colon, so candidates may come from any of
            // sourceIds.
            val candidates = byRemoteId[key.substringAfter(':', "")] ?: continue
            // Skips the key when no channel matches or when several do, for example the same
            // remote id in two sources.
            val channel = candidates.singleOrNull() ?: continue
            if (byKey.containsKey("${channel.sourceId}:${channel.remoteId ?: channel.name}")) continue
            val name = customizations.customNames[key] ?: channel.name
            // Added channels must match the query by their custom name, case-insensitively; a
            // blank query keeps them all.
            if (!query.isBlank() && !name.contains(query, ignoreCase = true)) continue
            result.add(channel.copy(name = name, customGroup = group))
        }
        return result
    }

    /**
     * Returns an empty list when no valid profile is selected; the profile id is not passed to the
     * search.
     */
    suspend fun searchProgrammes(query: String, filter: String): List<MediaEvent> {
        currentProfileId() ?: return emptyList()
        return programmeSearch.search(query, filter)
    }

    /**
     * Locked because prefetch coroutines, loadProgrammeList and rebuildGuide all touch the cache.
     */
    fun getCachedList(key: String): List<MediaEvent>? {
        synchronized(programmeCache) {
            return programmeCache.get(key)
        }
    }

    /**
     * Non-STALKER sources build the URL from the channel, programme and the source's time zone.
     * STALKER sources ask the client, and any failure there becomes null, as does a missing source
     * or remote id.
     */
    suspend fun resolveCatchupUrl(channel: ChannelEntity, programme: MediaEvent): String? {
        val source = sourceRepository.getSource(channel.sourceId) ?: return null
        if (source.type != SourceType.STALKER) {
            val timeZone: TimeZone = repository.sourceTimeZone(source)
            return CatchupUrlBuilder.build(channel, programme, source, timeZone, timeProvider)
        }
        val remoteId = channel.remoteId ?: return null
        return runCatching {
            stalkerClient.catchupUrl(source, remoteId, programme.startMs, programme.endMs)
        }.getOrNull()
    }

    /**
     * Looks for recordings overlapping the padded window on the channel's source. It passes the id
     * of this programme's own recording (0 when there is none) so that recording is not reported
     * against itself, and returns the first conflict's title.
     */
    suspend fun findRecordingConflict(channel: ChannelEntity, programme: MediaEvent): String? {
        val window = recordingRepository.paddedWindow(programme.startMs, programme.endMs)
        val existing = findRecordingStatus(channel, programme)
        val conflicts = recordingRepository.findConflicts(
            channel.sourceId,
            window.startMs,
            window.endMs,
            existing?.id ?: 0L,
        )
        return conflicts.firstOrNull()?.title
    }

    /**
     * The launched sync sends previousSelection alone, since the added list is empty. Pending
     * selection and focus are cleared immediately, before that sync runs.
     */
    fun clearPendingSelection() {
        val pending = _pendingSelection
        if (pending.value.isNotEmpty() && previousSelection.isNotEmpty()) {
            viewModelScope.launch {
                syncSelection(emptyList())
            }
        }
        pending.value = emptyList()
        _focusedChannel.value = null
    }

    fun customGroupFor(channel: ChannelEntity): String? =
        customizations.value.groupResolver().resolve(channel)

    fun getChannelNumber(channel: ChannelEntity): Int? =
        ChannelSortIndex.get(channel, customizations.value)

    /**
     * A negative stored id means no selection; a non-negative one is still checked with
     * existingProfileId, which can return null.
     */
    suspend fun currentProfileId(): Long? {
        val selected = repository.selectedProfileId().first()
        if (selected < 0L) {
            return null
        }
        return profileRepository.existingProfileId(selected)
    }

    /**
     * Launched because setPendingSelection suspends to read the sync targets.
     */
    fun selectChannels(channels: List<ChannelEntity>) {
        viewModelScope.launch {
            setPendingSelection(channels)
        }
    }

    fun currentEpgShift(): Int = epgShift.value

    /**
     * Does nothing unless the last non-empty selection found sync targets.
     */
    suspend fun syncSelection(channels: List<ChannelEntity>) {
        if (_syncEnabled.value) {
            SelectionSync.sync(repository, epgDao, previousSelection + channels)
        }
    }

    /**
     * The new job cancels the previous one and waits for it to finish before rebuilding, so a
     * later trigger supersedes earlier ones.
     */
    fun startRefreshJob() {
        val previous = refreshJob
        refreshJob = viewModelScope.launch {
            previous?.cancelAndJoin()
            rebuildGuide()
        }
    }

    /**
     * An empty selection keeps the previous syncEnabled value.
     */
    suspend fun setPendingSelection(channels: List<ChannelEntity>) {
        if (channels.isNotEmpty()) {
            _syncEnabled.value = repository.syncTargets().first().isNotEmpty()
        }
        _pendingSelection.value = channels
    }

    /**
     * Any failure during the lookup is returned as null.
     */
    suspend fun findEpgLabel(channelId: Long): String? =
        runCatching { epgDao.findLabel(channelId) }.getOrNull()

    /**
     * Serves from the cache when possible; otherwise it loads for the window in the guide state at
     * call time and caches the result. The key includes the per-channel shift, so a changed shift
     * misses the cache.
     */
    suspend fun loadProgrammeList(channel: ChannelEntity): List<MediaEvent> {
        val state = _guideState.value
        val key = channelKey(epgShiftFor(channel), channel)
        getCachedList(key)?.let { return it }
        val programmes = programmeLoader.load(
            channel,
            customizations.value,
            epgShift.value,
            state.windowStart,
            state.windowEnd,
        )
        synchronized(programmeCache) {
            programmeCache.put(key, programmes)
        }

        // Preload the next channels of the guide
        val channels = _guideState.value.channels
        val index = channels.indexOfFirst { it.id == channel.id }
        if (index >= 0) {
            // Up to ten following channels: at index 5 of 12 this is subList(6, 12), six channels;
            // the last channel gives an empty range.
            val upcoming = channels.subList(min(index + 1, channels.size), min(index + 11, channels.size))
            if (upcoming.isNotEmpty()) {
                // Only one prefetch runs at a time, and channels already cached are skipped.
                prefetchJob?.cancel()
                prefetchJob = viewModelScope.launch {
                    for (next in upcoming) {
                        val nextKey = channelKey(epgShiftFor(next), next)
                        if (getCachedList(nextKey) != null) continue
                        // The window is re-read for each channel, so a rebuild during the prefetch
                        // is picked up.
                        val current = _guideState.value
                        val loaded = programmeLoader.load(
                            next,
                            customizations.value,
                            epgShift.value,
                            current.windowStart,
                            current.windowEnd,
                        )
                        synchronized(programmeCache) {
                            programmeCache.put(nextKey, loaded)
                        }
                    }
                }
                return programmes
            }
        }
        return programmes
    }

    /**
     * Matches on channel id and programme start time, ignoring cancelled recordings.
     */
    fun findRecordingStatus(channel: ChannelEntity, programme: MediaEvent): RecordingEntity? =
        recordings.value.firstOrNull { recording ->
            recording.channelId == channel.id &&
                recording.programmeStartMs == programme.startMs &&
                recording.status != RecordingStatus.CANCELLED
        }

    /**
     * Imports the first EPG URL of each source in the selected profile, then every external EPG.
     * Each import runs inside runCatching, so a failure does not stop the rest. External EPGs are
     * imported even when no profile is selected.
     */
    suspend fun refreshEpg() {
        val profileId = repository.selectedProfileId().first()
        if (profileId >= 0L) {
            val sources = profileSources.sourcesFor(profileId).first()
            for (source in sources) {
                runCatching {
                    // A source without an EPG URL is skipped.
                    val url = epgImporter.epgUrls(source).toList().firstOrNull()
                    if (url == null) 0 else epgImporter.import(source.id, url, source.userAgent) {}
                }
            }
        }
        for (external in externalEpgRepository.getAll()) {
            runCatching {
                epgImporter.import(external.id, external.url, external.userAgent) {}
            }
        }
    }

    /**
     * Builds the guide in order: profile, sources, time window, channel query, customizations and
     * filters, sorting, cache invalidation, and finally error and stats.
     */
    suspend fun rebuildGuide() {
        val startedAt = SystemClock.elapsedRealtime()
        // The loading flag is set only when nothing is shown yet, so refreshing an existing list
        // keeps it visible.
        if (_guideState.value.channels.isEmpty()) {
            _guideState.value = _guideState.value.copy(isLoading = true, error = null)
        }

        val profileId = currentProfileId()
        if (profileId == null) {
            val externalSources = externalEpgRepository.getAll()
            _guideState.value = GuideUiState(
                isLoading = false,
                error = GuideError.NoProfile,
                hasExternalEpg = externalSources.isNotEmpty(),
            )
            return
        }

        val sourceIds: List<Long> = loadSourceIds(repository, sourceRepository, profileId, MediaType.LIVE)
        val externalIds = externalEpgRepository.getAll().map { it.id }
        // External EPG ids join the channel and programme queries, but only the profile's own
        // sources decide the NoSources error.
        val epgSourceIds = sourceIds + externalIds
        if (sourceIds.isEmpty()) {
            _guideState.value = GuideUiState(isLoading = false, error = GuideError.NoSources)
            return
        }

        // Window from the catchup span (at least two hours) before the current half hour to the days ahead
        val now = System.currentTimeMillis()
        // Rounds down to the half hour; 1800000 ms is 30 minutes, so 10:47 becomes 10:30.
        val slotStart = now - now % 1800000L
        val maxCatchupDays = channelDao.maxCatchupDays(sourceIds)
        // Catch-up days are capped at seven days: 3 days gives 259200000 ms, while 10 days gives
        // 604800000.
        val catchupSpan = if (maxCatchupDays > 0) min(maxCatchupDays * 86400000L, 604800000L) else 0L
        val pastSpan = max(7200000L, catchupSpan)
        val windowStart = slotStart - pastSpan
        val daysAhead = repository.epgDaysAhead().first()
        // With daysAhead = 2 the window ends 172800000 ms after slotStart.
        val windowEnd = daysAhead.toLong() * 86400000L + slotStart

        val customizations = customizationRepository.observe(profileId, MediaType.LIVE).first()
        val query = _searchQuery.value.trim()
        val channels = channelDao.findChannelsWithEpg(epgSourceIds, query)
        val channelCount = channelDao.countBySourceIds(sourceIds)
        val favoriteIds = favoritesRepository.observeIds(profileId, MediaType.LIVE).first().toSet()
        val sortMode: SortMode = repository.observeSortMode().first()
        val guideSort: GuideSort = repository.guideSort().first()

        val profile = profileRepository.getProfile(profileId)
        val lockEnabled = profile != null && profile.hideLockedCategories
        // Categories are loaded only when customizations hide some or the profile hides locked
        // ones.
        val hiddenCategoryIds = if (customizations.hiddenCategoryIds.isEmpty() && !lockEnabled) {
            emptySet()
        } else {
            val categories = categoryRepository.observeCategories(epgSourceIds, MediaType.LIVE).first()
            CategoryVisibility.hiddenCategoryIds(categories, customizations.hiddenCategoryIds, lockEnabled)
        }

        val selectedKey = _selectedGroupKey.value
        // An unknown or missing key leaves group as null, which means no group filter.
        val group = if (selectedKey != null) {
            groups.value.firstOrNull { it.id == selectedKey }
        } else {
            null
        }
        val groupKey = group?.categoryKey
        // A null id set means the sorter applies no group restriction.
        val groupChannelIds = if (groupKey == null) {
            null
        } else {
            groupChannelDao.channelIds(profileId, MediaType.LIVE, groupKey).toSet()
        }

        // The first commit's ChannelFilterSorter leaves out hidden channels, renames the renamed ones
        // and sorts by the guide sort and live order; with both at their defaults (LIVE_TV,
        // PLAYLIST) the guide keeps the provider's order.
        val visibleChannels = withContext(Dispatchers.Default) {
            val sorted = ChannelFilterSorter(channels, this@ReviewViewModel, customizations, sourceIds, query, sortMode, guideSort,
                maxCatchupDays, favoriteIds, groupChannelIds, hiddenCategoryIds, null).sort()
            // With both defaults, the result is re-sorted by position in the DAO list. For
            // example, channels [A, B, C] sorted as [C, A] become [A, C].
            if (guideSort != GuideSort.LIVE_TV || sortMode != SortMode.PLAYLIST) sorted
            else channels.withIndex().associate { it.value.id to it.index }.let { order -> sorted.sortedBy { order[it.id] } }
        }

        // The cache is stale if the window, the EPG source ids or the programme count differ from
        // the last rebuild.
        val programmeCount = epgDao.countProgrammes(epgSourceIds)
        val changed = !(loadedWindow == Pair(windowStart, windowEnd) &&
            lastSourceIds == epgSourceIds &&
            programmeCount == lastProgrammeCount)
        lastSourceIds = epgSourceIds
        lastProgrammeCount = programmeCount
        if (changed) {
            loadedWindow = Pair(windowStart, windowEnd)
            synchronized(programmeCache) {
                programmeCache.clear()
            }
            _revision.value = _revision.value + 1
        }

        val hasExternalEpg = externalIds.isNotEmpty()
        // Errors are reported only when programmes exist: NoSearchResults for a non-blank query
        // with no channels, NoChannels otherwise.
        val error: GuideError? = if (programmeCount != 0) {
            if (visibleChannels.isEmpty() && !query.isBlank()) {
                GuideError.NoSearchResults(query)
            } else if (visibleChannels.isEmpty()) {
                GuideError.NoChannels
            } else {
                null
            }
        } else {
            null
        }
        // Skips the matched-channel query when there are no programmes.
        val matchedChannels = if (programmeCount <= 0) 0 else epgDao.countMatchedChannels(epgSourceIds)

        _guideState.value = GuideUiState(
            channels = visibleChannels,
            windowStart = windowStart,
            windowEnd = windowEnd,
            now = now,
            isLoading = false,
            error = error,
            hasExternalEpg = hasExternalEpg,
            stats = GuideStats(matchedChannels, programmeCount, channelCount),
            channelCount = channelCount,
            favoriteCount = favoriteIds.size,
        )
    }

    /**
     * Returns null when no valid profile is selected.
     */
    suspend fun scheduleRecording(channel: ChannelEntity, programme: MediaEvent): Any? {
        val profileId = currentProfileId() ?: return null
        return recordingRepository.schedule(profileId, channel.id, programme.title)
    }

    /**
     * Passes the customizations, the channel and the global shift to ChannelSortIndex.timeShift.
     */
    fun epgShiftFor(channel: ChannelEntity): Int =
        ChannelSortIndex.timeShift(customizations.value, channel, epgShift.value)

    companion object {
        @JvmStatic
        fun channelKey(timeShift: Int, channel: ChannelEntity): String {
            return "${channel.id}|$timeShift"
        }

        @JvmStatic
        fun isCatchupAvailable(channel: ChannelEntity, programme: MediaEvent, now: Long): Boolean {
            if (channel.hasCatchup && programme.startMs <= now) {
                val days = channel.catchupDays
                val span = (if (days < 1) 1 else days) * 86400000L
                if (now - programme.startMs <= span) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isProgrammeVisible(channel: ChannelEntity, programme: MediaEvent, now: Long): Boolean =
            programme.endMs > now || isCatchupAvailable(channel, programme, now)
    }
}
