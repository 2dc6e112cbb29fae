package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import tv.own.owntv.core.settings.PanelSection
import tv.own.owntv.core.settings.SettingsRepository

/**
 * The settings screens' view model. The Java screens see it as ScopeHolder2 (the one subclass,
 * built with the settings store alone) and the Kotlin helpers as Controller; the Koin definition
 * of the first commit (FactoryDispatcher case 1) builds a Controller with the settings store and
 * the 32 stores, repositories and players the settings screens work with (the second
 * constructor). Each setting is a StateFlow read from the settings store and started eagerly, so a
 * screen shows the stored value as soon as the store has been read; each setter launches the
 * write in the view model's scope and returns at once, and the flow then repeats the new value.
 */
open class Controller(
    /** The app's settings store (AppDatabase is the SettingsRepository Koin holds). */
    @JvmField val appDatabase: AppDatabase,
) : ViewModel() {

    /** The same store, under the name most helpers read it by. */
    @JvmField val settings: SettingsRepository = appDatabase

    // ---- What the settings screens work with (set by the Koin constructor below) ----

    lateinit var profileDao: DelaySource
    lateinit var sourceDao: CacheProvider
    lateinit var userDataSync: UserDataSync
    lateinit var epgDao: AnalyticsLogger
    lateinit var contentRepository: ContentRepository2
    lateinit var channelDao: ChannelDao2
    lateinit var configSource: ConfigSource
    lateinit var catalogRepository: CatalogRepository
    lateinit var contentLoader: ContentLoader
    lateinit var backupSyncRepository: BackupSyncRepository
    lateinit var epgCacheManager: EpgCacheManager
    lateinit var recordingRepository: RecordingRepository
    lateinit var categoryDao: CategoryDao
    /** The proxy settings. */
    lateinit var proxySettings: ChannelRepository
    lateinit var httpClient: OkHttpClient
    lateinit var themeManager: ThemeManager
    lateinit var collectOwner: CollectOwner
    lateinit var rateLimiter: RateLimiter
    lateinit var mainInfoRepository: MainInfoRepository
    lateinit var epgStore: EpgStore
    lateinit var categoryApi: CategoryApi
    lateinit var playlistChecker: PlaylistChecker
    lateinit var companionServer: CompanionServerController
    lateinit var playbackUrlRepository: PlaybackUrlRepository
    lateinit var urlCacheRepository: UrlCacheRepository
    lateinit var archiveHostStore: ArchiveHostStore
    lateinit var remoteGateway: RemoteGateway
    lateinit var chunkedDispatcher: ChunkedDispatcher
    lateinit var mpvPlayer: MpvPlayer
    lateinit var playerSession: PlayerSession
    lateinit var previewPlayers: PreviewPlayerPool
    lateinit var syncEngine: SyncEngine

    /**
     * The constructor the Koin definition calls (FactoryDispatcher case 1, in ScreenFactories), in
     * its argument order: the settings store and everything the settings screens work with.
     */
    constructor(
        profileDao: DelaySource,
        sourceDao: CacheProvider,
        userDataSync: UserDataSync,
        appDatabase: AppDatabase,
        epgDao: AnalyticsLogger,
        contentRepository: ContentRepository2,
        channelDao: ChannelDao2,
        configSource: ConfigSource,
        catalogRepository: CatalogRepository,
        contentLoader: ContentLoader,
        backupSyncRepository: BackupSyncRepository,
        epgCacheManager: EpgCacheManager,
        recordingRepository: RecordingRepository,
        categoryDao: CategoryDao,
        proxySettings: ChannelRepository,
        httpClient: OkHttpClient,
        themeManager: ThemeManager,
        collectOwner: CollectOwner,
        rateLimiter: RateLimiter,
        mainInfoRepository: MainInfoRepository,
        epgStore: EpgStore,
        categoryApi: CategoryApi,
        playlistChecker: PlaylistChecker,
        companionServer: CompanionServerController,
        playbackUrlRepository: PlaybackUrlRepository,
        urlCacheRepository: UrlCacheRepository,
        archiveHostStore: ArchiveHostStore,
        remoteGateway: RemoteGateway,
        chunkedDispatcher: ChunkedDispatcher,
        mpvPlayer: MpvPlayer,
        playerSession: PlayerSession,
        previewPlayers: PreviewPlayerPool,
        syncEngine: SyncEngine,
    ) : this(appDatabase) {
        this.profileDao = profileDao
        this.sourceDao = sourceDao
        this.userDataSync = userDataSync
        this.epgDao = epgDao
        this.contentRepository = contentRepository
        this.channelDao = channelDao
        this.configSource = configSource
        this.catalogRepository = catalogRepository
        this.contentLoader = contentLoader
        this.backupSyncRepository = backupSyncRepository
        this.epgCacheManager = epgCacheManager
        this.recordingRepository = recordingRepository
        this.categoryDao = categoryDao
        this.proxySettings = proxySettings
        this.httpClient = httpClient
        this.themeManager = themeManager
        this.collectOwner = collectOwner
        this.rateLimiter = rateLimiter
        this.mainInfoRepository = mainInfoRepository
        this.epgStore = epgStore
        this.categoryApi = categoryApi
        this.playlistChecker = playlistChecker
        this.companionServer = companionServer
        this.playbackUrlRepository = playbackUrlRepository
        this.urlCacheRepository = urlCacheRepository
        this.archiveHostStore = archiveHostStore
        this.remoteGateway = remoteGateway
        this.chunkedDispatcher = chunkedDispatcher
        this.mpvPlayer = mpvPlayer
        this.playerSession = playerSession
        this.previewPlayers = previewPlayers
        this.syncEngine = syncEngine
    }

    /** The settings store as the preferences store it is. */
    @Suppress("UNCHECKED_CAST")
    private val store: DataStore<Preferences>
        get() = settings.dataStore as DataStore<Preferences>

    /**
     * The single running job of a screen (a probe, a fetch, a sync): a newer one takes its place,
     * and the job's completion handler clears the field only while it still holds that job.
     */
    @JvmField var currentJob: Job? = null

    /** The running search of a settings list: cancelled and dropped when the search closes. */
    @JvmField var searchJob: Job? = null

    /** What the screen that owns it is showing (a result, a loading mark); null until set. */
    @JvmField val state: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** The search panel's state (results, loading or SearchState); null before the first search. */
    @JvmField val searchState: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** The result of the last URL check of a form; null until a check ran. */
    @JvmField val validationState: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** The result of the last DNS probe; null until a probe ran. */
    @JvmField val dnsState: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** The guide sync dialog's events. */
    @JvmField val sourceEvents: SourceEventSink = SourceEventSink()

    /** What is typed in the startup channel search (startup mode SPECIFIC_CHANNEL); empty at first. */
    @JvmField val startupChannelQuery: MutableStateFlow<String> = MutableStateFlow("")

    /** The account name and password typed in a login form, kept until the login runs. */
    @JvmField var username: String = ""
    @JvmField var password: String = ""

    // ---- Recording ----

    /** Whether a recording keeps one of the source's connections for itself; off when unset. */
    @JvmField val reserveState: StateFlow<Boolean> = read(SettingsKeys.recordingReserveConnection, false)

    /** Minutes a recording starts before its programme; unset reads as 0. */
    @JvmField val preRollState: StateFlow<Int> = read(SettingsKeys.recordingPreRollMinutes, 0)

    /** Minutes a recording goes on after its programme; unset reads as 0. */
    @JvmField val postRollState: StateFlow<Int> = read(SettingsKeys.recordingPostRollMinutes, 0)

    /** Whether the channel being watched is recorded too; off when unset. */
    @JvmField val watchState: StateFlow<Boolean> = read(SettingsKeys.recordWhatImWatching, false)

    // ---- Catch-up and guide ----

    /**
     * The catch-up time zone's UTC offset in minutes (MANUAL zone): from UTC-12:00 to UTC+14:00,
     * the offsets time zones use.
     */
    @JvmField val timezoneRange: IntRange = -720..840

    /** Minutes the guide may be shifted by, either way: up to twelve hours. */
    @JvmField val epgOffsetRange: IntRange = -720..720

    /** The step, in minutes, of one press on an offset: 15, so every zone offset can be reached. */
    @JvmField val offsetValue: Int = 15

    @JvmField val catchupOffsetState: StateFlow<Int> = read(SettingsKeys.catchupOffsetMinutes, 0)
    @JvmField val epgOffsetState: StateFlow<Int> = read(SettingsKeys.epgOffsetMinutes, 0)

    // ---- Layout ----

    @Suppress("UNCHECKED_CAST")
    @JvmField val vodLayout: StateFlow<SettingsRepository.VodLayout> =
        (settings.vodLayout as Flow<SettingsRepository.VodLayout>)
            .stateIn(viewModelScope, SharingStarted.Eagerly, SettingsRepository.VodLayout.SEPARATE)

    /** Each section's cinematic details height (0..60, 35 when unset). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val sectionHeights: Map<PanelSection, StateFlow<Int>> = PanelSection.values().associateWith {
        (settings.cinematicDetailsHeight(it) as Flow<Int>).stateIn(viewModelScope, SharingStarted.Eagerly, 35)
    }

    /** Whether each section's panels use the stored widths; off when unset. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val sectionEnabled: Map<PanelSection, StateFlow<Boolean>> = PanelSection.values().associateWith {
        (settings.panelWidthEnabled(it) as Flow<Boolean>).stateIn(viewModelScope, SharingStarted.Eagerly, false)
    }

    // ---- Remote shortcuts ----

    /** The remote-key shortcuts: the shortcuts screen lists them and the shell's key handler runs them. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val remoteShortcuts: StateFlow<List<RemoteShortcutBinding>> =
        (settings.remoteShortcutBindings() as Flow<List<RemoteShortcutBinding>>)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Binds a key press to an action, replacing what that press did before. */
    fun setShortcutBinding(binding: RemoteShortcutBinding) {
        viewModelScope.launch { settings.setRemoteShortcut(binding) }
    }

    /** Unbinds a key press. */
    fun clearShortcutBinding(keyCode: Int, press: tv.own.owntv.core.settings.RemoteShortcutPress) {
        viewModelScope.launch { settings.clearRemoteShortcut(keyCode, press) }
    }

    // ---- Setters ----

    fun setRecordingPreRollMinutes(minutes: Int) {
        // The dialog offers 0..30 minutes; anything else is brought inside that range.
        write(SettingsKeys.recordingPreRollMinutes, minutes.coerceIn(0, 30))
    }

    fun setRecordingPostRollMinutes(minutes: Int) {
        write(SettingsKeys.recordingPostRollMinutes, minutes.coerceIn(0, 30))
    }

    /** Switches auto frame rate on or off; the warning before switching on is the screen's part. */
    fun setAfrEnabled(enabled: Boolean) {
        write(SettingsKeys.autoFrameRate, enabled)
    }

    /** Switches hardware decoding on or off; players built afterwards use it (HeroPreviewPlayer reads it). */
    fun setHwDecoding(enabled: Boolean) {
        write(SettingsKeys.hwDecoding, enabled)
    }

    /** Stores the engine movies and episodes start on (VodPlayback reads it where the source names none). */
    fun setVodEngine(engine: tv.own.owntv.core.player.EnginePreference) = write(SettingsKeys.vodEngine, engine.name)

    /** Stores the active profile's preferred audio language through the first commit's writer (kind 16); "" is none. */
    @Suppress("UNCHECKED_CAST")
    fun setPreferredAudioLanguage(code: String) {
        viewModelScope.launch { store.edit(SettingsWriter(code, null, 16.toByte()) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit) }
    }

    /** The same for the preferred subtitle language (kind 17). */
    @Suppress("UNCHECKED_CAST")
    fun setPreferredSubtitleLanguage(code: String) {
        viewModelScope.launch { store.edit(SettingsWriter(code, null, 17.toByte()) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit) }
    }

    /** Stores the seconds of the custom live latency (PlaybackSettings.liveBufferSeconds). */
    fun setLiveLatencyCustomSecs(secs: Int) = write(SettingsKeys.liveLatencyCustomSecs, secs)

    /** Switches the external player on or off for a section (external_player_live, _movies, _series). */
    fun setExternalPlayer(section: SettingsRepository.ExternalPlayerSection, enabled: Boolean) = write(
        when (section) {
            SettingsRepository.ExternalPlayerSection.LIVE_TV -> SettingsKeys.externalPlayerLive
            SettingsRepository.ExternalPlayerSection.MOVIES -> SettingsKeys.externalPlayerMovies
            SettingsRepository.ExternalPlayerSection.SERIES -> SettingsKeys.externalPlayerSeries
        },
        enabled,
    )

    /** Stores that the warning about more than two multiview tiles was accepted. */
    fun setMultiviewWarningAccepted(accepted: Boolean) = write(SettingsKeys.multiviewWarningAccepted, accepted)

    /** Stores the number of multiview tiles the user picked. */
    fun setMultiviewTiles(tiles: Int) = write(SettingsKeys.multiviewTiles, tiles)

    /** Switches the live preview on or off. */
    fun setLivePreview(enabled: Boolean) = write(SettingsKeys.livePreview, enabled)

    /**
     * Stores the resume choice of movies and episodes by its name (the first commit's CoroutineTask
     * kind 27): null, or a name that is no ResumeMode, stores ASK.
     */
    fun setResumeMode(name: String?) {
        viewModelScope.launch {
            settings.setResumeMode(runCatching { SettingsRepository.ResumeMode.valueOf(name!!) }.getOrDefault(SettingsRepository.ResumeMode.ASK))
        }
    }

    fun setCatchupTimezone(timezone: SettingsRepository.CatchupTimezone) {
        viewModelScope.launch { settings.setCatchupTimezone(timezone) }
    }

    fun setCatchupPlayer(player: SettingsRepository.CatchupPlayer) {
        viewModelScope.launch { settings.setCatchupPlayer(player) }
    }

    /** Moves the catch-up offset by delta minutes, kept inside timezoneRange. */
    fun adjustCatchupOffset(delta: Int) {
        adjust(SettingsKeys.catchupOffsetMinutes, delta, timezoneRange)
    }

    /** Moves the guide offset by delta minutes, kept inside epgOffsetRange. */
    fun adjustEpgOffset(delta: Int) {
        adjust(SettingsKeys.epgOffsetMinutes, delta, epgOffsetRange)
    }

    /** Sets the guide offset back to 0 (the EPG offset dialog's Reset). */
    fun resetEpgOffset() {
        write(SettingsKeys.epgOffsetMinutes, 0)
    }

    /**
     * Stores the settings pinned to the quick list, in list order, as one comma-joined string (an
     * empty list stores an empty string).
     */
    fun update(pinned: List<String>) {
        write(SettingsKeys.settingsQuickPinned, pinned.joinToString(","))
    }

    fun setUsername(value: String) {
        username = value
    }

    fun setPassword(value: String) {
        password = value
    }

    /** Empties the search results; the caller cancels the running search. */
    fun clearSearch() {
        searchState.value = null
    }

    // ---- Proxy (ProxySettingsKt) ----

    /** The stored HTTP proxy settings; the unset ProxyConfig until the store has been read. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val proxyConfig: StateFlow<ProxyConfig> =
        (appDatabase.database as Flow<ProxyConfig>).stateIn(viewModelScope, SharingStarted.Eagerly, ProxyConfig())

    /** The result of the last proxy test (ProxyStatusTesting while one runs); null before the first. */
    @JvmField val proxyStatus: MutableStateFlow<ProxyStatus?> = MutableStateFlow(null)

    /**
     * Stores the proxy form in one edit (the port as its text, as the proxy keys hold it); the
     * app's HTTP client takes the new settings from the store (ChannelRepository).
     */
    fun saveProxy(enabled: Boolean, host: String, port: Int, username: String, password: String) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch {
            store.edit {
                it[SettingsKeys.proxyEnabled as Preferences.Key<Boolean>] = enabled
                it[SettingsKeys.proxyHost as Preferences.Key<String>] = host.trim()
                it[SettingsKeys.proxyPort as Preferences.Key<String>] = port.toString()
                it[SettingsKeys.proxyUser as Preferences.Key<String>] = username.trim()
                it[SettingsKeys.proxyPass as Preferences.Key<String>] = password
            }
        }
    }

    /**
     * Tests the typed proxy (whether or not it is switched on): one GET of the check address
     * through it, with its login when one is typed. The status is ProxyStatusTesting meanwhile,
     * then OkMillis with the time the answer took, or ProxyStatusFailed with why.
     */
    fun testProxy(host: String, port: Int, username: String, password: String) {
        proxyStatus.value = ProxyStatusTesting.INSTANCE
        viewModelScope.launch {
            proxyStatus.value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                ProxyCheck.run(host.trim(), port, username.trim(), password)
            }
        }
    }

    // ---- DNS (DnsSettingsKt; the test's state is dnsState) ----

    /** The stored custom DNS settings; the unset DnsUiState until the store has been read. */
    @JvmField val dnsConfig: StateFlow<DnsUiState> =
        DnsUiState.flowOf(settings).stateIn(viewModelScope, SharingStarted.Eagerly, DnsUiState())

    /** Switches custom DNS on or off, keeping the stored server. */
    fun setDnsEnabled(enabled: Boolean) = write(SettingsKeys.dnsEnabled, enabled)

    /**
     * Stores the custom DNS server in one edit: on or off, a server host and port (the port as
     * its text, as the DNS keys hold it) or a DNS-over-HTTPS URL; the app's resolver takes it
     * from the store (DnsResolver).
     */
    fun saveDns(enabled: Boolean, host: String, port: Int, dohUrl: String) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch {
            store.edit {
                it[SettingsKeys.dnsEnabled as Preferences.Key<Boolean>] = enabled
                it[SettingsKeys.dnsHost as Preferences.Key<String>] = host
                it[SettingsKeys.dnsPort as Preferences.Key<String>] = port.toString()
                it[SettingsKeys.dnsDohUrl as Preferences.Key<String>] = dohUrl
            }
        }
    }

    /**
     * Tests the typed DNS server (a DoH URL, host:port or a host): the check name is resolved
     * through it alone. dnsState is c36 (testing) meanwhile, then b36 or z26.
     */
    fun testDns(server: String) {
        dnsState.value = c36.a
        viewModelScope.launch {
            dnsState.value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { DnsCheck.run(server) }
        }
    }

    // ---- Weather (WeatherSettings.kt) ----

    /** Whether the shell shows the weather; off when unset. */
    @JvmField val weatherEnabled: StateFlow<Boolean> = read(SettingsKeys.weatherEnabled, false)

    /** Whether the weather is in Fahrenheit; Celsius when unset. */
    @JvmField val weatherFahrenheit: StateFlow<Boolean> = read(SettingsKeys.weatherFahrenheit, false)

    /** The weather's place; blank (the device's city, found from its IP) when unset. */
    @JvmField val weatherLocation: StateFlow<String> = read(SettingsKeys.weatherLocation, "")

    fun setWeatherEnabled(enabled: Boolean) = write(SettingsKeys.weatherEnabled, enabled)

    fun setWeatherFahrenheit(fahrenheit: Boolean) = write(SettingsKeys.weatherFahrenheit, fahrenheit)

    /** Stores the place trimmed, as the first commit's settings writer does; blank clears it. */
    fun setWeatherLocation(location: String) = write(SettingsKeys.weatherLocation, location.trim())

    // ---- The store ----

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(key: Preferences.Key<*>, fallback: T): StateFlow<T> =
        (settings.panelFlow { prefs -> (prefs as Preferences)[key as Preferences.Key<T & Any>] ?: fallback } as Flow<T>)
            .stateIn(viewModelScope, SharingStarted.Eagerly, fallback)

    @Suppress("UNCHECKED_CAST")
    private fun <T> write(key: Preferences.Key<*>, value: T & Any) {
        viewModelScope.launch { store.edit { it[key as Preferences.Key<T & Any>] = value } }
    }

    /** Adds delta to the stored minutes (0 when unset) in one edit, so quick presses all count. */
    @Suppress("UNCHECKED_CAST")
    private fun adjust(key: Preferences.Key<*>, delta: Int, range: IntRange) {
        val intKey = key as Preferences.Key<Int>
        viewModelScope.launch {
            store.edit { it[intKey] = ((it[intKey] ?: 0) + delta).coerceIn(range.first, range.last) }
        }
    }
}
