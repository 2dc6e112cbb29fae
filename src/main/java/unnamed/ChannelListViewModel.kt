/*
 * Backs the live channel screen. It turns settings, the active playlist selection, per-playlist
 * customization, the search text and the chosen section into state flows, and it drives playback,
 * zapping, archive playback and recordings. Most flows derive from playlistSelection and
 * customization, so a playlist change reloads names, locks, sections and the channel list. Most
 * per-channel detail flows follow currentChannelState. That state is written by playChannel,
 * zapRelative, loadArchiveStream and stopPlayback. The init block assigns properties in dependency
 * order, because later flows read earlier ones. Jobs such as recordJob, prefetchJob and switchJob
 * keep only the most recent task of each kind alive.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ChannelEntity
import org.koin.core.context.GlobalContext
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.settings.SettingsRepository.CatchupPlayer
import tv.own.owntv.core.settings.SettingsRepository.SortMode
import tv.own.owntv.core.tv.TvProviderSurface
import tv.own.owntv.ui.components.OwnTVIcon

/**
 * Most constructor values are kept as properties. context, archiveRepository, searchIndex and
 * subtitleRepository are used only while init builds helpers. The opt-ins cover flatMapLatest,
 * mapLatest and debounce, which init relies on.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class ChannelsViewModel(
    context: Context,
    val channelRepository: ChannelDao2,
    val categoryRepository: ConfigSource,
    val epgRepository: EpisodeRepository,
    val favoriteRepository: ApiClient,
    val watchHistoryRepository: BackupSyncRepository,
    val playlistRepository: DelaySource,
    val serverInfoRepository: CacheProvider,
    val settings: AppDatabase,
    archiveRepository: CategoryApi,
    val customizationRepository: CatalogRepository,
    val reminderRepository: CategoryDao,
    searchIndex: AnalyticsLogger,
    val channelSorter: ContentRepository,
    val playerLauncher: MpvPlayer,
    val playerPreferences: PlayerSession,
    subtitleRepository: UrlCacheRepository,
    val connectivityMonitor: MediaRepository,
    val clockProvider: MediaSender,
    val streamResolver: EpgRepository,
    val parentalControl: EpgCacheManager,
    val statisticsRepository: EventBus,
    val recordingRepository: RecordingManager,
) : ViewModel() {

    companion object {
        /**
         * Fixed section list used as the initial value of sections until loadSections produces the
         * list for the current selection.
         */
        val SECTIONS: List<SectionItem> = listOf(
            SectionItem(section = FavoritesSection, icon = OwnTVIcon.FAVORITE),
            SectionItem(section = HistorySection, icon = OwnTVIcon.HISTORY),
            SectionItem(section = AllSection),
        )
    }

    /**
     * Holds the single pending task started by scheduleRecord. Each new call cancels it before
     * launching another.
     */
    var recordJob: Job? = null
    var pendingEffect: EpgProgrammeEntity? = null
    /**
     * Only the latest prefetch runs: prefetchMissing cancels this job before starting a new one.
     */
    var prefetchJob: Job? = null
    var sortMode: SortMode? = null

    /** While set, the selected section cannot be changed. */
    var pinnedSection: ChannelSection? = null
    var previousSection: ChannelSection? = null
    /**
     * The task started by zapRelative. selectChannel cancels and clears it, so a direct selection
     * wins over a relative step still in flight.
     */
    var switchJob: Job? = null

    val infoStateFlow: MutableStateFlow<Any?>
    val infoState: StateFlow<Any?>
    val alertStateFlow: MutableStateFlow<Any?>
    val alertState: StateFlow<Any?>
    val categoryProvider: CategoryListProvider
    val promptStateFlow: MutableStateFlow<Any?>
    val promptState: StateFlow<Any?>
    val showChannelNumbers: StateFlow<Boolean>
    /**
     * Starts at PLAYLIST. It is one of the channel list inputs, so every change to it reloads the
     * list.
     */
    val sortModeState: MutableStateFlow<SortMode>
    val showEpgPreview: StateFlow<Boolean>
    val showCategories: StateFlow<Boolean>

    /** Server info per playlist id. */
    var serverInfos: Map<Long, SourceEntity>
    val playlistSelection: StateFlow<LiveSelection>
    val playlistNames: StateFlow<Map<Long, Any?>>
    val categoryNames: StateFlow<Map<Long, String>>
    val lockedCategoryKeys: StateFlow<Set<Any?>>
    /**
     * Starts at AllSection. Writes go through setSelectedSection, which ignores them while
     * pinnedSection is set.
     */
    val selectedSectionState: MutableStateFlow<ChannelSection>
    val selectedSection: StateFlow<ChannelSection>
    val searchQueryState: MutableStateFlow<String>
    val searchQuery: StateFlow<String>
    val currentChannelState: MutableStateFlow<ChannelEntity?>
    val currentChannel: StateFlow<ChannelEntity?>
    val searchHelper: SearchHelper
    val epgPrefetcher: EpgPrefetcher
    /**
     * Combined with the current channel to choose which details, archive details and programs are
     * loaded. It starts at 0.
     */
    val detailIndexState: MutableStateFlow<Int>
    val archiveController: ArchiveController
    val archiveState: StateFlow<Any?>
    val channelDetails: StateFlow<Any?>
    val selectedDetails: StateFlow<Any?>
    val archiveDetails: StateFlow<Any?>
    val detailPrograms: StateFlow<List<Any?>>
    val currentPrograms: StateFlow<Any?>
    val customization: StateFlow<ContentCustomization>
    val zapCount: StateFlow<Int>
    val visibleChannels: StateFlow<List<Any?>>
    val hiddenCategoryIds: StateFlow<Set<Long>>
    val sections: StateFlow<List<SectionItem>>
    val channels: SharedFlow<Any?>
    val selectedSectionIndex: StateFlow<Int>
    val markedChannelIds: StateFlow<Set<Any?>>
    val controlsVisibleState: MutableStateFlow<Boolean>
    val controlsVisible: StateFlow<Boolean>
    val player: PlayerController
    val playerState: StateFlow<Any?>
    val trackOptionsState: MutableStateFlow<List<Any?>>
    val trackOptions: StateFlow<List<Any?>>
    val zapController: ZapController
    val zapState: StateFlow<Any?>
    val zapChannels: StateFlow<List<ChannelEntity>>
    val zapPosition: StateFlow<Any?>
    val zapLabel: StateFlow<Any?>
    val loadedState: MutableStateFlow<Boolean>
    val loaded: StateFlow<Boolean>
    val favoriteChannels: StateFlow<List<Any?>>
    val playbackError: StateFlow<Any?>
    val prefetchStreamInfo: StateFlow<Boolean>
    val playingChannelInfo: StateFlow<Any?>
    val showArchiveState: MutableStateFlow<Boolean>
    val showArchive: StateFlow<Boolean>
    val catchupPlayer: StateFlow<CatchupPlayer>
    val eventsState: MutableSharedFlow<Unit>
    val events: SharedFlow<Unit>
    val archiveSession: StateFlow<Any?>
    val isCurrentPlaying: StateFlow<Boolean>
    val playbackPosition: StateFlow<Any?>
    val isBuffering: StateFlow<Boolean>
    val timeshiftStep: StateFlow<Int>
    /**
     * Shared by updateCachedPrograms and prefetchMissing. Both read or write it only inside
     * synchronized(programCache), so merges and snapshots never interleave.
     */
    val programCache: ProgramCache
    val cachedProgramsState: MutableStateFlow<Map<Long, Any?>>
    val cachedPrograms: StateFlow<Map<Long, Any?>>

    /** The channels chosen this session (the shell adds each channel it opens; adding one plays it). */
    @JvmField val recentChannels = RecentChannels(this)

    /** With the live preview on (key live_preview), a chosen channel plays in the preview: the player mode stays. */
    @JvmField val zapGate = SettingGate(settings.observeLivePreview().stateIn(viewModelScope, SharingStarted.Eagerly, false))

    init {
        infoStateFlow = MutableStateFlow(null)
        infoState = infoStateFlow
        alertStateFlow = MutableStateFlow(null)
        alertState = alertStateFlow.asStateFlow()
        categoryProvider = CategoryListProvider(customizationRepository, categoryRepository, playlistRepository)
        promptStateFlow = MutableStateFlow(null)
        promptState = promptStateFlow.asStateFlow()
        // Eager sharing keeps these flows updated even without collectors. Methods such as
        // buildZapList and getZapCount read .value directly and need it current.
        val eager = SharingStarted.Eagerly
        showChannelNumbers = settings.observeShowChannelNumbers().stateIn(viewModelScope, eager, true)
        sortModeState = MutableStateFlow(SortMode.PLAYLIST)
        // SortModePreferenceJob mirrors the stored live order (key sort_live) into it.
        viewModelScope.launch { SortModePreferenceJob(this@ChannelsViewModel).collectSortMode() }
        showEpgPreview = settings.observeShowEpgPreview().stateIn(viewModelScope, eager, false)
        showCategories = settings.observeShowCategories().stateIn(viewModelScope, eager, true)
        serverInfos = emptyMap()
        // distinctUntilChanged stops an equal selection from restarting every dependent flow.
        // Until the first real emission, dependents see the id -1 with no playlists.
        playlistSelection = PlaylistSourceFlow(observeActivePlaylists(settings, serverInfoRepository), this, 6)
            .distinctUntilChanged()
            .stateIn(viewModelScope, eager, LiveSelection(-1L, emptyList(), emptyMap()))
        playlistNames = playlistSelection.map { it.playlistNames }.stateIn(viewModelScope, eager, emptyMap())
        // mapLatest cancels a load still running for an older selection, so the names always
        // belong to the latest selection.
        categoryNames = playlistSelection.mapLatest { loadCategoryNames(it) }
            .stateIn(viewModelScope, eager, emptyMap())
        lockedCategoryKeys = playlistSelection.mapLatest { loadLockedCategoryKeys(it) }
            .stateIn(viewModelScope, eager, emptySet())
        selectedSectionState = MutableStateFlow(AllSection)
        selectedSection = selectedSectionState.asStateFlow()
        searchQueryState = MutableStateFlow("")
        searchQuery = searchQueryState.asStateFlow()
        // Local alias of the lock keys, combined last into the channel list inputs below.
        val lockedKeys = lockedCategoryKeys
        currentChannelState = MutableStateFlow(null)
        currentChannel = currentChannelState.asStateFlow()
        searchHelper = SearchHelper(searchIndex)
        epgPrefetcher = EpgPrefetcher(serverInfoRepository, archiveRepository, streamResolver, settings)
        detailIndexState = MutableStateFlow(0)
        archiveController = ArchiveController(
            viewModelScope,
            ArchiveCallback(this, 16),
            ::loadArchiveStream,
            ViewModelCallback(this, 0),
            SearchHelper(this, 28),
        )
        archiveState = archiveController.stateFlow()

        // A pair of channel id and its details. The 350 ms debounce means moving quickly through
        // channels loads details only once the selection rests. flatMapLatest drops a load that a
        // newer key replaced.
        val detailPair = combine(currentChannelState, detailIndexState, DetailKeyCombiner())
            .debounce(350L)
            .distinctUntilChanged(ChangeComparator(18))
            .flatMapLatest(DetailLoader(this, null))
            .stateIn(viewModelScope, defaultSharing(), Pair(null, null))
        // Exposes the loaded details even if they were loaded for a channel other than the one now
        // selected.
        channelDetails = detailPair.map { it.second }.stateIn(viewModelScope, defaultSharing(), null)
        // Only passes details whose id matches the current channel. Example: moving from channel 5
        // to 7, detailPair still holds 5's details during the debounce, so this emits null rather
        // than showing 5's details for 7.
        selectedDetails = combine(detailPair, currentChannelState) { d, c -> d.second.takeIf { c != null && d.first == c.id } }
            .stateIn(viewModelScope, defaultSharing(), null)
        // Reloads when the channel, the archive session's start time or the detail index changes.
        // Mapping the session to its startTime with distinctUntilChanged keeps other session
        // changes from reloading.
        archiveDetails = combine(
            currentChannelState,
            archiveState.map { (it as ArchiveSession?)?.startTime }.distinctUntilChanged(),
            detailIndexState,
            ArchiveInputCombiner(4, null),
        ).flatMapLatest { loadArchiveDetails(it) }
            .stateIn(viewModelScope, defaultSharing(), null)
        // The comparator drops repeated channel and index combinations, so a re-emitted equal key
        // does not restart the program load.
        detailPrograms = combine(currentChannelState, detailIndexState, DetailIndexCombiner(3, null))
            .distinctUntilChanged(ChangeComparator(19))
            .flatMapLatest { loadDetailPrograms(it) }
            .stateIn(viewModelScope, defaultSharing(), emptyList())
        // flatMapLatest switches to the new channel's programs whenever the current channel
        // changes or is cleared.
        currentPrograms = currentChannelState.flatMapLatest(CurrentProgramsLoader(this, null))
            .stateIn(viewModelScope, defaultSharing(), null)
        // Follows the customization of the current selection. A selection change stops observing
        // the old one.
        customization = playlistSelection.flatMapLatest { observeCustomization(it) }
            .stateIn(viewModelScope, eager, ContentCustomization())
        // A negative stored count is clamped, so -3 becomes 0. Zap list building and getZapCount
        // never see a negative count.
        zapCount = settings.observeZapCount().map { it.coerceAtLeast(0) }
            .stateIn(viewModelScope, eager, 0)
        visibleChannels = combine(playlistSelection, customization) { s, c -> s to c }
            .mapLatest { loadVisibleChannels(it.first, it.second) }
            .stateIn(viewModelScope, defaultSharing(), emptyList())
        // Only the selection is passed to the loader. customization takes part in the combine so
        // that a customization change also recomputes the hidden ids.
        hiddenCategoryIds = combine(playlistSelection, customization) { s, _ -> s }.mapLatest { loadHiddenCategoryIds(it) }
            .stateIn(viewModelScope, defaultSharing(), emptySet())
        // Pairs customization with the hidden category ids. It is an input of the channel list and
        // of the filtered full list below.
        val filterState = combine(customization, hiddenCategoryIds, FilterStateCombiner(3, null, 0))
            .stateIn(viewModelScope, defaultSharing(), FilterState(ContentCustomization(), emptySet()))
        // Recomputed on selection or customization changes. It starts from the fixed SECTIONS.
        sections = combine(playlistSelection, customization) { s, _ -> s }.mapLatest { loadSections(it) }
            .stateIn(viewModelScope, defaultSharing(), SECTIONS)
        // Trimmed before debouncing. Typing "news" and then "news " yields equal values, so
        // distinctUntilChanged emits once and the list reloads once, 300 ms after typing stops.
        val debouncedQuery = searchQueryState.map { it.trim() }.debounce(300L).distinctUntilChanged()
        // The five inputs that define which channels the list shows: section, selection, settled
        // query, sort order and filter state.
        val listInputs = combine(
            selectedSectionState,
            playlistSelection,
            debouncedQuery,
            sortModeState,
            filterState,
            ListInputCombiner(null),
        )
        // Adds the locked category keys to the list inputs. mapLatest cancels an older list load
        // as soon as any input changes, so only the latest combination is shared.
        channels = shareLatest(
            combine(listInputs, lockedKeys, LockFilterCombiner(3, null, 2))
                .mapLatest { loadChannelList(it.first, it.second) },
            viewModelScope,
        )
        // Recomputed when the section, the selection or the hidden categories change, because the
        // section's position can shift when sections appear or disappear.
        selectedSectionIndex = combine(
            selectedSectionState,
            playlistSelection,
            hiddenCategoryIds,
            SectionIndexCombiner(4, null, 0),
        ).mapLatest { sectionIndexOf(it.first) }
            .stateIn(viewModelScope, defaultSharing(), 0)
        // Eager, so the marked ids are already known when the list first renders.
        markedChannelIds = playlistSelection.mapLatest { loadFavoriteIds(it) }
            .stateIn(viewModelScope, eager, emptySet())
        combine(
            playlistSelection.mapLatest { loadAllChannels(it) },
            filterState,
            ::applyFilter,
        ).stateIn(viewModelScope, defaultSharing(), emptyList())
        viewModelScope.launch(block = LiveStartupTask(0, null, this))
        viewModelScope.launch(block = PlayerObserver(3, null, this))
        viewModelScope.launch(block = LiveStartupTask(1, null, this))
        viewModelScope.launch(block = PlaylistWatcher(this, null))
        controlsVisibleState = MutableStateFlow(false)
        controlsVisible = controlsVisibleState.asStateFlow()
        // Playback goes through this controller. Its environment bundles settings, server info,
        // stream resolving and subtitles with a callback into this view model.
        player = PlayerController(
            viewModelScope,
            PlayerFactory(playerPreferences, playerLauncher),
            PlaybackEnvironment(
                context,
                settings,
                serverInfoRepository,
                streamResolver,
                subtitleRepository,
                ViewModelCallback(this, 1),
            ),
        )
        playerState = player.stateFlow()
        trackOptionsState = MutableStateFlow(emptyList())
        trackOptions = trackOptionsState.asStateFlow()
        // The zap controller gets three list builders by reference: channels around a channel,
        // channels of a category, and the sorted zap list.
        zapController = ZapController(
            viewModelScope,
            ViewModelCallback(this, 2),
            ::channelsAroundChannel,
            ::channelsInCategory,
            ::buildZapList,
            ZapFinishedHandler(1, null, this),
        )
        zapState = zapController.state
        zapChannels = zapController.channels
        zapPosition = zapController.position
        zapLabel = zapController.label
        loadedState = MutableStateFlow(false)
        loaded = loadedState.asStateFlow()
        favoriteChannels = playlistSelection.mapLatest { loadFavorites(it) }
            .stateIn(viewModelScope, defaultSharing(), emptyList())
        playbackError = player.errorState()
        viewModelScope.launch(block = LiveStartupTask(2, null, this))
        viewModelScope.launch(block = LiveStartupTask(3, null, this))
        // This extra task only starts when the feature check for this context passes.
        if (appFeatures(context).isEnabled()) {
            viewModelScope.launch(block = FeatureTask(0, null, this))
        }
        prefetchStreamInfo = settings.observePrefetchStreamInfo().stateIn(viewModelScope, eager, false)
        // Hides the playing channel when its source is not part of the current selection, for
        // example after switching to another playlist.
        playingChannelInfo = combine(player.playingChannel(), playlistSelection) { c, s -> c?.takeIf { s.playlistIds.contains(it.sourceId) } }
            .stateIn(viewModelScope, defaultSharing(), null)
        showArchiveState = MutableStateFlow(false)
        showArchive = showArchiveState.asStateFlow()
        catchupPlayer = settings.observeCatchupPlayer().stateIn(viewModelScope, eager, CatchupPlayer.INTERNAL)
        // With one extra buffer slot, tryEmit can leave one event waiting for a collector. A
        // further emit while that slot is full fails and the event is lost.
        eventsState = MutableSharedFlow(extraBufferCapacity = 1)
        events = eventsState.asSharedFlow()
        archiveSession = archiveController.sessionFlow()
        // True only while the player reports playing and its channel id equals the selected
        // channel's id.
        isCurrentPlaying = combine(currentChannelState, player.statusState()) { c, s -> c != null && s.playing && s.channel?.id == c.id }
            .stateIn(viewModelScope, defaultSharing(), false)
        playbackPosition = player.statusState().map { it.positionMs }.stateIn(viewModelScope, defaultSharing(), null)
        isBuffering = player.statusState().map { it.buffering }.stateIn(viewModelScope, defaultSharing(), false)
        // 30 is used until the setting emits.
        timeshiftStep = settings.observeTimeshiftStep().stateIn(viewModelScope, eager, 30)
        programCache = ProgramCache(4)
        cachedProgramsState = MutableStateFlow(emptyMap())
        cachedPrograms = cachedProgramsState.asStateFlow()
            .stateIn(viewModelScope, defaultSharing(), emptyMap())
    }

    /**
     * Does nothing when the player has no playing channel.
     */
    fun relaunchPlayingChannel() {
        val channel = player.playingChannel().value ?: return
        viewModelScope.launch(block = ChannelAction(this, channel, null, 4))
    }

    /**
     * Merges new entries into the shared cache under its lock. It then publishes a fresh HashMap
     * copy, so collectors never hold the map that later merges change.
     */
    fun updateCachedPrograms(programs: LinkedHashMap<Long, Any?>) {
        synchronized(programCache) {
            programCache.putAll(programs)
            cachedProgramsState.value = HashMap(programCache)
        }
    }

    /**
     * Cancels any earlier pending record task, so at most one runs. playChannel calls this with
     * false after every successful internal play.
     */
    fun scheduleRecord(channel: ChannelEntity?, requireRecurring: Boolean) {
        recordJob?.cancel()
        recordJob = viewModelScope.launch(block = ChannelSessionTask(requireRecurring, this, channel, null))
    }

    /**
     * Without a selected channel there is nothing to jump from, so the call is ignored.
     */
    fun jumpToZapIndex(targetIndex: Int) {
        val current = currentChannelState.value ?: return
        archiveController.jumpTo(targetIndex, current)
    }

    /**
     * Ignored silently while a section is pinned. Callers get no signal that the change was
     * refused.
     */
    fun setSelectedSection(section: ChannelSection) {
        if (pinnedSection != null) return
        selectedSectionState.value = section
    }

    /** The Live TV search field's text; the list follows it once typing has settled (300 ms). */
    fun setSearchQuery(query: String) {
        searchQueryState.value = query
    }

    /** The Live TV sort button: the live channels' sort order (key sort_live) becomes ALPHA after PLAYLIST, else PLAYLIST (SortModePreferenceJob). */
    fun toggleSort() {
        viewModelScope.launch { SortModePreferenceJob(this@ChannelsViewModel).toggleSortMode() }
    }

    /**
     * A one-way flag: nothing in this class sets loaded back to false.
     */
    fun markLoaded() {
        loadedState.value = true
    }

    /**
     * Returns null without scheduling when the channel's playlist does not support recording or no
     * current playlist exists. Otherwise it returns what the repository's schedule call returns.
     */
    suspend fun scheduleRecording(channel: ChannelEntity, recordingId: Long, program: EpgProgram?): Any? {
        if (recordingRepository.getSupport(channel.playlistId) !is RecordingSupported) {
            return null
        }
        // One captured instant is used for the fallback end and for both stored window starts, so
        // they agree exactly.
        val now = System.currentTimeMillis()
        val end: Long = if (program == null) {
            // Example without a programme: now = 1,000,000 ms gives end = 8,200,000 ms, two hours
            // (7,200,000 ms) later.
            7200000L + now
        } else {
            val window = recordingRepository.resolveWindow(program.start, program.end)
            // A computed end that is not in the future falls back to two hours from now.
            window.endTime.takeIf { it > now } ?: (7200000L + now)
        }
        // The program's own start and end are stored alongside the scheduled window (now until
        // end). Without a program, both pairs use now and end.
        // The recording belongs to the active profile (a new row: its id is given by the store, recordingId is unused).
        val entry = RecordingEntity(
            currentPlaylistId() ?: return null,
            channel.playlistId,
            channel.id,
            channel.name,
            channel.logoUrl,
            channel.archiveType,
            channel.epgChannelId,
            channel.streamUrl,
            program?.title ?: channel.name,
            program?.description,
            program?.start ?: now,
            program?.end ?: end,
            now,
            end,
        )
        // This is only reached when currentPlaylistId() returned an id. Otherwise the early return
        // inside the entry's arguments ended the method with null.
        return recordingRepository.schedule(entry)
    }

    /**
     * Clearing the current channel also empties selectedDetails and isCurrentPlaying. It also
     * turns zapByOffset, jumpToZapIndex and previousChannel into no-ops until a channel is chosen
     * again.
     */
    fun stopPlayback() {
        player.stop()
        currentChannelState.value = null
    }

    fun persistSelection(channel: ChannelEntity?) {
        viewModelScope.launch(block = ChannelUpdate(this, channel, null, 1))
    }

    /**
     * Reports the outcome as a value instead of throwing. The current channel, playlist ids and
     * zap list are captured before the IO lookup, so later changes can be detected against them.
     */
    suspend fun zapByOffset(offset: Int): Any {
        return try {
            // With no selected channel, the zap is reported as unavailable for this offset.
            val current = currentChannelState.value ?: return ZapUnavailable(offset)
            val playlistIds = playlistSelection.value.playlistIds
            val zapList = zapController.channels.value
            val lookup: ZapLookup = withContext(
                Dispatchers.IO,
                ZapResolver(this, playlistIds, current, offset, zapList, null),
            )
            when (lookup) {
                is ZapLookupFound -> {
                    val target = lookup.channel
                    val latest = currentChannelState.value
                    // The selection changed while the target was resolved.
                    if (latest == null || latest.id != current.id || playlistSelection.value.playlistIds != playlistIds) {
                        // The lookup result is discarded, so a slow lookup cannot override a newer
                        // selection or playlist change.
                        return ZapSuperseded
                    }
                    // The offset resolved back to the same channel. It is reported as a success
                    // with false and no switch happens.
                    if (target.id == current.id) {
                        return ZapSucceeded(ZapTarget(target.displayNumber, target.name, target.logoUrl, false))
                    }
                    // The switch is handed to the zap controller, with the current id as the
                    // starting point.
                    zapController.switchTo(current.id, target, ZapCallback(22, null, this))
                    ZapSucceeded(ZapTarget(target.displayNumber, target.name, target.logoUrl, true))
                }
                is ZapLookupError -> ZapRejected(offset, lookup.message)
                ZapLookupNone -> ZapUnavailable(offset)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still cancels. Only other
            // exceptions become ZapFailed.
            throw e
        } catch (e: Exception) {
            ZapFailed(offset)
        }
    }

    /**
     * When the list contains the channel, it becomes the zap list, labelled with the selected
     * section. Only a CategorySection contributes a category id; other sections pass null.
     * Otherwise zapping covers just this channel.
     */
    fun playWithList(channel: ChannelEntity, channelList: List<ChannelEntity>) {
        val zap = zapController
        if (channelList.isNotEmpty() && channelList.any { it.id == channel.id }) {
            val section = selectedSectionState.value
            val label = sections.value.firstOrNull { it.section == section }?.label
            val categoryId = (section as? CategorySection)?.categoryId
            // Any running zap list load is cancelled first, so it cannot later overwrite the list
            // set here.
            zap.loadJob?.cancel()
            zap.setChannels(channelList, categoryId, label, section)
            selectChannel(channel)
            return
        }
        zap.startSingle(channel)
        selectChannel(channel)
    }

    /**
     * Steps through the zap list when the current channel is in it. Otherwise it steps through the
     * zap session, but only if the session still belongs to the current channel. When no target
     * results, nothing changes except possibly dropping the session.
     */
    fun zapRelative(direction: Int) {
        val zap = zapController
        val currentId = zap.currentChannelId()
        var index = -1
        if (currentId != null) {
            index = zap.zapList.indexOfFirst { it.id == currentId }
        }
        val target: ChannelEntity?
        if (index >= 0) {
            val next = wrapIndex(index, direction, zap.zapList.size)
            target = if (next != null) zap.zapList[next] else null
        } else {
            val session = zap.session
            if (session != null) {
                if (currentId == null || session.channelId != currentId) {
                    // The session no longer matches the channel being watched, so it is discarded
                    // instead of stepping from a stale position.
                    zap.session = null
                    target = null
                } else {
                    val list = session.channels
                    val next = wrapIndex(session.index, direction, list.size)
                    if (next != null) {
                        // The session moves along with the step, so the next relative zap starts
                        // from the new position.
                        zap.session = session.copy(channelId = list[next].id, index = next)
                        target = list[next]
                    } else {
                        zap.session = null
                        target = null
                    }
                }
            } else {
                target = null
            }
        }
        if (target != null) {
            // The selection changes at once. The previous switch task is cancelled first, so rapid
            // presses leave only the last step's task running.
            currentChannelState.value = target
            switchJob?.cancel()
            switchJob = viewModelScope.launch(block = ChannelAction(this, target, null, 6))
        }
    }

    /**
     * With no active playlist, the search returns an empty list without querying.
     */
    suspend fun search(query: String, category: String): Any {
        if (currentPlaylistId() == null) {
            return emptyList<Any>()
        }
        return searchHelper.search(query, category)
    }

    fun getProgramsFor(channel: ChannelEntity): List<Any?> = archiveController.programsFor(channel)

    /**
     * Customization, zap count and playlist ids are read before moving to IO, so the list uses one
     * consistent snapshot.
     */
    suspend fun buildZapList(channel: ChannelEntity): List<ChannelEntity> {
        val custom = customization.value
        val count = zapCount.value
        val playlistIds = playlistSelection.value.playlistIds
        val sorter = channelSorter
        return withContext(Dispatchers.IO, BuildZapListTask(channel, custom, playlistIds, sorter, count, null))
    }

    /**
     * Loads the channel's category on IO, then drops hidden channels and channels in hidden
     * categories. After that it applies custom names.
     */
    suspend fun channelsAroundChannel(channel: ChannelEntity): List<ChannelEntity> {
        val categoryId = channel.categoryId
        val playlistId = currentPlaylistId()
        val loaded: List<ChannelEntity> = withContext(
            Dispatchers.IO,
            CategoryChannelsQuery(categoryId, playlistId, this, null, 12),
        )
        val custom = customization.value
        val hidden = hiddenCategoryIds.value
        return loaded.filter { item ->
            val hiddenChannel = custom.hiddenChannels.containsKey("${item.playlistId}:${item.originalName ?: item.name}")
            !hiddenChannel && !(item.categoryId != null && hidden.contains(item.categoryId))
        }.map { item ->
            val customName = custom.renamedChannels["${item.playlistId}:${item.originalName ?: item.name}"]
            if (customName != null) item.copy(name = customName) else item
        }
    }

    suspend fun channelsInCategory(categoryId: Long): List<ChannelEntity> {
        // Without an active playlist, no category channels are loaded.
        val playlistId = currentPlaylistId() ?: return emptyList()
        val categoryName = categoryNames.value[categoryId] ?: ""
        return channelRepository.getCategoryChannels(categoryId, playlistId, categoryName, 2000)
    }

    fun getChannelTitle(channel: ChannelEntity): String = customization.value.labels().labelFor(channel)

    fun getChannelNumber(channel: ChannelEntity): Int? = channelNumber(channel, customization.value)

    /** The active playlist id, or null when none is selected or it no longer exists. */
    suspend fun currentPlaylistId(): Long? {
        // first() reads the stored id once instead of following it. A negative id means no
        // playlist is chosen.
        val id = settings.observeCurrentPlaylistId().first().toLong()
        if (id < 0L) {
            return null
        }
        return playlistRepository.existingPlaylistId(id)
    }

    /**
     * Takes a snapshot of the cache under its lock and prefetches only uncached channels. Example:
     * channels 1, 2 and 3 with 2 already cached start a prefetch for 1 and 3. An empty input or
     * nothing missing leaves any running prefetch alone.
     */
    fun prefetchMissing(channels: List<ChannelEntity>) {
        if (channels.isEmpty()) return
        val snapshot = synchronized(programCache) { HashMap(programCache) }
        val missing = channels.filter { !snapshot.containsKey(it.id) }
        if (missing.isEmpty()) return
        prefetchJob?.cancel()
        prefetchJob = viewModelScope.launch(block = PrefetchTask(this, missing, null, 0))
    }

    /**
     * All pending zap work is cancelled before the new play is queued on the player. This stops a
     * late relative zap or zap switch from replacing the channel chosen here.
     */
    fun selectChannel(channel: ChannelEntity) {
        val zap = zapController
        zap.switchJob?.cancel()
        zap.switchJob = null
        zap.generation += 1L
        zap.session = null
        switchJob?.cancel()
        switchJob = null
        player.enqueue(ChannelAction(this, channel, null, 0))
    }

    /**
     * Returns false when the id is not found. An empty list limits zapping to this channel;
     * otherwise the given list becomes the zap list without a category or label.
     */
    suspend fun playChannelById(channelId: Long, channels: List<ChannelEntity>): Boolean {
        val channel = channelRepository.getChannel(channelId) ?: return false
        val zap = zapController
        if (channels.isEmpty()) {
            zap.startSingle(channel)
        } else {
            zap.loadJob?.cancel()
            zap.setChannels(channels, null, null, null)
        }
        selectChannel(channel)
        return true
    }

    fun getZapCount(): Int = zapCount.value

    /**
     * The previous-channel key (the shell's shortcut, RemoteShortcutHandler, while a player is shown
     * on Live TV): the channel watched before the one playing now plays again, as a selection does
     * (recentChannels, newest first); pressed again, it goes back. Nothing before it: nothing to do.
     */
    fun previousChannel() {
        val current = currentChannelState.value ?: return
        // recentChannels is newest first. The first entry whose id differs from the current
        // channel is the one watched before it.
        val previous = recentChannels.list.value.firstOrNull { it.id != current.id } ?: return
        selectChannel(previous)
    }

    /**
     * The archive state is reset before the current channel is selected again, so playback
     * restarts live rather than in the archive.
     */
    fun refreshCurrentChannel() {
        archiveController.reset()
        val current = currentChannelState.value
        if (current != null) {
            selectChannel(current)
        }
    }

    /**
     * serverInfos may have no entry for the playlist, in which case null server info is passed to
     * buildStreamUrl.
     */
    fun resolveStreamUrl(channel: ChannelEntity): String =
        buildStreamUrl(serverInfos[channel.playlistId], channel.streamUrl)

    /**
     * Reads only the first emission of the section's channels for the active playlist. It then
     * applies the same hidden-channel, hidden-category and rename rules as channelsAroundChannel.
     * With no active playlist it returns an empty list.
     */
    suspend fun loadSectionChannels(type: Int): List<ChannelEntity> {
        val playlistId = currentPlaylistId() ?: return emptyList()
        val custom = customization.value
        val hidden = hiddenCategoryIds.value
        val loaded = channelRepository.observeChannels(playlistId, type).first()
        return loaded.filter { item ->
            val hiddenChannel = custom.hiddenChannels.containsKey("${item.playlistId}:${item.originalName ?: item.name}")
            !hiddenChannel && !(item.categoryId != null && hidden.contains(item.categoryId))
        }.map { item ->
            val customName = custom.renamedChannels["${item.playlistId}:${item.originalName ?: item.name}"]
            if (customName != null) item.copy(name = customName) else item
        }
    }

    /**
     * Waits for a selection accepted by the predicate. The checks run in order: playlist
     * membership, access, hidden channel, hidden category. A channel without a category, or whose
     * category is not found, passes the last check.
     */
    suspend fun isChannelVisible(channel: ChannelEntity): Boolean {
        val selection = playlistSelection.first(SelectionPredicate(11))
        if (!selection.playlistIds.contains(channel.playlistId)) {
            return false
        }
        if (!AccessChecker.isAllowed(selection.primaryPlaylistId, channel.categoryId, playlistRepository, categoryRepository)) {
            return false
        }
        val custom = customizationRepository.observe(selection.primaryPlaylistId, MediaType.LIVE).first()
        if (custom.hiddenChannels.containsKey("${channel.playlistId}:${channel.originalName ?: channel.name}")) {
            return false
        }
        var category: CategoryEntity? = null
        val categoryId = channel.categoryId
        if (categoryId != null) {
            category = reminderRepository.getCategory(categoryId)
        }
        var visible = true
        if (category != null) {
            if (custom.hiddenCategories.contains(categoryKey(category))) {
                visible = false
            }
        }
        return visible
    }

    /**
     * Returns the first emission of the primary playlist's channels of that type as a set.
     */
    suspend fun loadFavoriteChannels(): Any {
        val selection = playlistSelection.first(SelectionPredicate(12))
        val loaded = channelRepository.observeChannels(selection.primaryPlaylistId, 1).first()
        return loaded.toSet()
    }

    /**
     * Resolves the archive stream on IO. On failure it emits one event and returns false. On
     * success it launches it only if the archive session still matches this channel and start
     * time.
     */
    suspend fun loadArchiveStream(channel: ChannelEntity, startTime: Long, duration: Int): Boolean {
        val stream: Pair<Any?, Any?>? = withContext(
            Dispatchers.IO,
            ArchiveStreamResolver(this, channel, startTime, duration, null),
        )
        if (stream == null) {
            eventsState.tryEmit(Unit)
            return false
        }
        val url = stream.first as String
        val streamFormat = stream.second as String
        // If the archive session ended or moved to another programme during the lookup, the
        // player is left untouched.
        val current = archiveController.sessionFlow().value as ArchiveSession?
        if (current == null || current.channelId != channel.id || current.startTime != startTime) {
            return false
        }
        // The archive channel becomes the selection. The built-in preview is paused and released
        // before the launcher starts the stream at startTime.
        currentChannelState.value = channel
        val controller = player
        controller.pausePreview()
        controller.release()
        playerLauncher.launch(
            url,
            channel.name,
            null,
            null,
            channelSubtitle(channel),
            false,
            0L,
            false,
            streamFormat,
            resolveStreamUrl(channel),
            null,
            null,
            null,
            null,
            null,
            startTime,
            null,
            null,
            null,
            null,
        )
        return true
    }

    /**
     * Replaces any running zap list load with one for this category, launched in the zap
     * controller's own scope.
     */
    fun startCategoryZap(categoryId: Long) {
        val callback = ViewModelCallback(this, 3)
        val zap = zapController
        zap.loadJob?.cancel()
        zap.loadJob = zap.scope.launch(block = QueuedTask(zap, categoryId, callback, null))
    }

    /**
     * Sorting runs on IO with the customization and zap count read beforehand.
     */
    suspend fun arrangeChannels(channels: ArrayList<ChannelEntity>): Any? {
        val custom = customization.value
        val count = zapCount.value
        val sorter = channelSorter
        return withContext(Dispatchers.IO, SortChannelsTask(channels, sorter, custom, count, null))
    }

    fun runOnMainThread(channel: ChannelEntity?, effect: EpgProgrammeEntity) {
        // The task is queued on the player, so it is ordered with the player's other queued
        // channel actions.
        player.enqueue(QueuedTask(this, channel, effect, null))
    }

    /**
     * Returns silently without an active playlist or when access to the channel's category is
     * refused.
     */
    suspend fun playChannel(channel: ChannelEntity) {
        val playlistId = currentPlaylistId() ?: return
        if (!AccessChecker.isAllowed(playlistId, channel.categoryId, playlistRepository, categoryRepository)) {
            return
        }
        // With stream-info prefetch on and no info yet, preparation is launched and this call
        // returns. The selection and player stay unchanged here.
        if (prefetchStreamInfo.value && channel.streamInfo == null) {
            viewModelScope.launch(block = ChannelPreparation(this, channel, null, 3))
            return
        }
        currentChannelState.value = channel
        archiveController.reset()
        showArchiveState.value = false
        val controller = player
        // The in-memory serverInfos map is tried first, and the repository only when it has no
        // entry.
        val serverInfo = serverInfos[channel.playlistId] ?: serverInfoRepository.getServerInfo(channel.playlistId)
        // With the external player on for Live TV, the channel plays in another app.
        if (ExternalPlayerLaunch.isOn(settings, SettingsKeys.externalPlayerLive)) {
            // The external player path returns here. No internal play, watch-history entry,
            // launcher publish or record task happens for it.
            ExternalPlayerLaunch.request(buildStreamUrl(serverInfo, channel.streamUrl), channel.name)
            return
        }
        controller.play(channel, serverInfo)
        // The channel goes into the profile's watch history (the first commit's history writer in
        // MediaJobContinuation inserts the played item so, through the view model's watchHistoryRepository).
        runCatching { watchHistoryRepository.mediaRepository.upsert(WatchHistoryEntity(0L, playlistId, MediaType.LIVE, channel.id, System.currentTimeMillis())) }
        // And on the launcher's recent live programs.
        viewModelScope.launch {
            // The launcher publish runs in its own coroutine, and any failure is swallowed by
            // runCatching.
            runCatching {
                GlobalContext.get().get<AspectRatioManager>().publish(
                    playlistId, TvProviderSurface.RECENT_LIVE, MediaType.LIVE, channel.id, channel.id, channel.name, null,
                    playLink("live", "itemId" to channel.id, "sourceId" to channel.sourceId, "remoteId" to channel.remoteId, "name" to channel.name), 0L, 0L,
                )
            }
        }
        // Runs only after an internal play. It replaces any pending record task with one for this
        // channel.
        scheduleRecord(channel, false)
    }
}
