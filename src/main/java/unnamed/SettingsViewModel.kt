package unnamed

import android.net.Uri
import android.os.SystemClock
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.own.owntv.core.nav.MainSection
import tv.own.owntv.core.theme.AccentColor
import tv.own.owntv.core.theme.AnimationLevel
import tv.own.owntv.core.theme.AppFontFamily
import tv.own.owntv.core.theme.ThemeMode

/**
 * The main screen's view model (MainActivity's, and the shell's): the appearance settings, the
 * active profile's avatar and name, its sources, the weather, the selected section, and the
 * throttled refresh of the sources. What each setting member holds is said where its flow is read
 * (MainSettingsFlows).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SettingsViewModel(
    val appDatabase: AppDatabase,
    val userDataSync: WeatherSource,
    networkStatus: ConnectivitySource,
    val profileDao: ProfileDao,
    val contentSyncer: RefreshRunner,
    val sourceDao: CacheProvider,
    val refillScheduler: EpgRefillScheduler,
    val recordingRepository: EpgProviderStore,
    val analyticsLogger: AnalyticsLogger,
) : ViewModel() {
    /** Set once a forced refresh has been started; later forced requests are ignored. */
    var forcedRefreshStarted: Boolean = false
    /** Uptime of the last unforced refresh, used to throttle them. */
    var lastRefreshAt: Long = 0L

    /**
     * Runs before the properties below are initialised, so this coroutine uses only constructor
     * parameters.
     */
    init {
        viewModelScope.launch { refillMigrations() }
    }

    /** Whether the device is offline. */
    val networkState = networkStatus.updates.map { connected -> !connected }.stateIn(viewModelScope, startPolicy(), !networkStatus.current())
    val themeMode = appDatabase.themeMode.stateIn(viewModelScope, sharedPolicy, ThemeMode.DARK)
    val scalePercent = appDatabase.scalePercent.stateIn(viewModelScope, sharedPolicy, 90)
    val rangeSetting = appDatabase.rangeSetting.stateIn(viewModelScope, sharedPolicy, PaletteSettings(100, AppFontFamily.SYSTEM_SANS, AppFontFamily.SYSTEM_SANS, 100, 100))
    val animationLevel = appDatabase.animationLevel.stateIn(viewModelScope, sharedPolicy, AnimationLevel.FULL)
    val accentColor = appDatabase.accentColor.stateIn(viewModelScope, sharedPolicy, AccentColor.TEAL)
    val textSetting = appDatabase.textSetting.stateIn(viewModelScope, sharedPolicy, "")
    val nameSetting = appDatabase.nameSetting.stateIn(viewModelScope, sharedPolicy, "")
    val countSetting = appDatabase.countSetting.stateIn(viewModelScope, sharedPolicy, 2)
    val keySetting = appDatabase.keySetting.stateIn(viewModelScope, sharedPolicy, "")
    val styleSetting = appDatabase.styleSetting.stateIn(
        viewModelScope,
        sharedPolicy,
        GlassConfig(null, 0.0f, 0.0f, null, 0.0f, false, false, false, 511),
    )
    /**
     * The active profile's row as it changes; flatMapLatest drops the query for an older id when
     * currentId (the active profile) changes.
     */
    private val activeProfile = appDatabase.currentId
        .flatMapLatest { id -> profileDao.observeProfile(id) }
    /** The active profile's built-in avatar. */
    val activeCount = activeProfile
        .map { profile -> profile?.avatarId ?: 0 }
        .stateIn(viewModelScope, startPolicy(), 0)
    /** The active profile's custom avatar image; blank when it has none. */
    val activeName = activeProfile
        .map { profile -> profile?.avatarPath ?: "" }
        .stateIn(viewModelScope, startPolicy(), "")
    /** The active profile's name. */
    val activeLabel = activeProfile
        .map { profile -> profile?.name ?: "" }
        .stateIn(viewModelScope, startPolicy(), "")
    /** The active profile's sources (SourceEntity), oldest first. */
    val activeMode = appDatabase.currentId
        .flatMapLatest { id -> (sourceDao as ProviderDao_Impl).observeSources(id) }
        .map { sources -> sources as List<*> }
        .stateIn(viewModelScope, startPolicy(), emptyList<Any?>())
    /**
     * The chosen source (selectedId); -1L stands until the database emits.
     */
    val selectedId = appDatabase.selectedId.stateIn(viewModelScope, startPolicy(), -1L)
    /** The chosen source's name; blank when it is not one of the active profile's sources. */
    val activeSelection = combine(activeMode, selectedId) { sources, selectedId ->
        sources.map { it as SourceEntity }.firstOrNull { it.id == selectedId }?.name ?: ""
    }.stateIn(viewModelScope, startPolicy(), "")
    /**
     * The weather at the saved location (secondarySource), in the user's unit (tertiarySource);
     * null while offline, without a location or before it is fetched.
     */
    val summary = combine(
        networkStatus.updates,
        appDatabase.secondarySource,
        appDatabase.tertiarySource,
    ) { status, second, third -> kotlin.Triple(status, second, third) }
        .mapLatest { (status, second, third) -> userDataSync.summaryOf(status, second, third) }
        .stateIn(viewModelScope, startPolicy(), null)
    /** Whether the shell shows the weather. */
    val flagSetting = appDatabase.flagSetting.stateIn(viewModelScope, startPolicy(), false)
    /** The active profile's id (-1 for none); null until the store is read. */
    val currentIdState = appDatabase.currentId.distinctUntilChanged().stateIn(viewModelScope, sharedPolicy, null)
    /** The selected section; the section setters write it directly. */
    @JvmField val mainSection = MutableStateFlow(MainSection.HOME)
    val selectedSection = mainSection.asStateFlow()
    val browseSections = appDatabase.browseSections.stateIn(viewModelScope, startPolicy(), MainSection.allBrowse)

    /**
     * Must follow browseSections, which is still null before its initializer runs. A selected
     * browse section that disappears falls back to the first one left in sidebar order, or to
     * SETTINGS when none is; SEARCH, SETTINGS and MORE always stay.
     */
    init {
        browseSections.onEach { sections ->
            val selected = mainSection.value
            if (selected !in sections && selected != MainSection.SEARCH && selected != MainSection.SETTINGS &&
                selected != MainSection.MORE
            ) {
                mainSection.value = MainSection.browseOrder.firstOrNull { it in sections } ?: MainSection.SETTINGS
            }
        }.launchIn(viewModelScope)
    }

    /**
     * A forced request runs only once; unforced requests are throttled to one per minute.
     * A request runs the guide refresh (contentSyncer) and then the sources' automatic refresh
     * (autoRefresh, AutoRefreshJob), a forced one as its manual run.
     */
    fun refreshThrottled(force: Boolean) {
        // Forced and unforced requests are tracked apart: a forced request neither sets nor checks
        // lastRefreshAt.
        if (force) {
            if (forcedRefreshStarted) return
            forcedRefreshStarted = true
        } else {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // E.g. last refresh at 100000 ms, request at 130000 ms: 30000 < 60000, dropped. Since
            // lastRefreshAt starts at 0, requests in the first minute after boot are dropped too.
            if (elapsedRealtime - lastRefreshAt < 60000L) return
            lastRefreshAt = elapsedRealtime
        }
        viewModelScope.launch { contentSyncer.sync(force); autoRefresh(force) }
    }

    /** The active profile's id, or null when none is active. */
    suspend fun activeProfileId(): Long? = appDatabase.currentId.first().takeIf { it >= 0L }

    fun selectSection(section: MainSection) {
        mainSection.value = section
    }

    fun setUiZoom(percent: Int) {
        viewModelScope.launch { appDatabase.putSetting(SettingsKeys.uiZoomPercent, percent) }
    }

    /** The theme mode as SuspendTask2 kind 1 writes it: the constant's name under SettingsKeys.themeMode. */
    fun setThemeMode(mode: ThemeMode) {
        viewModelScope.launch { appDatabase.putSetting(SettingsKeys.themeMode, mode.name) }
    }

    fun setAccentColor(accent: AccentColor) {
        viewModelScope.launch { appDatabase.setAccentColor(accent) }
    }

    /** A custom accent as hex text (#RRGGBB or #AARRGGBB); the theme uses the preset for text that does not parse. */
    fun setAccentCustom(hex: String) {
        viewModelScope.launch { appDatabase.setAccentCustom(hex) }
    }

    /**
     * Stores the launcher icon. Switching the launcher entry and restarting into it is the icon
     * picker's confirm action (AppIconRestart); a stored icon left unapplied is applied when the
     * app's last activity stops (AppIconSync).
     */
    fun setAppIcon(icon: tv.own.owntv.core.brand.AppIcon) {
        viewModelScope.launch { appDatabase.setAppIcon(icon) }
    }

    /** The store keeps the main size within 60..140 and both popup sizes within 50..120. */
    fun setFontCustomization(font: PaletteSettings) {
        viewModelScope.launch {
            appDatabase.putSetting(SettingsKeys.fontSizePercent, font.fontSizePercent.coerceIn(60, 140))
            appDatabase.putSetting(SettingsKeys.popupFontSizePercent, font.popupFontSizePercent.coerceIn(50, 120))
            appDatabase.putSetting(SettingsKeys.popupSizePercent, font.popupSizePercent.coerceIn(50, 120))
            appDatabase.putSetting(SettingsKeys.mainFontFamily, font.mainFontFamily.name)
            appDatabase.putSetting(SettingsKeys.popupFontFamily, font.popupFontFamily.name)
        }
    }

    /** Sets the active profile's built-in avatar; without an active profile nothing changes. */
    fun setAvatar(avatarId: Int) {
        viewModelScope.launch {
            val id = activeProfileId() ?: return@launch
            profileDao.setAvatarId(id, avatarId)
        }
    }

    /**
     * Makes the picked image the active profile's avatar: ThumbnailLoader2 crops it to a square
     * and saves it in the app's files. An image that cannot be read or saved changes nothing.
     */
    fun setCustomAvatar(uri: Uri) {
        viewModelScope.launch {
            val id = activeProfileId() ?: return@launch
            val context = appDatabase.context
            val path = withContext(Dispatchers.IO) {
                runCatching { context.contentResolver.openInputStream(uri) }.getOrNull()
            }?.use { stream -> ThumbnailLoader2(context).readStream(id, stream) } ?: return@launch
            profileDao.setAvatarPath(id, path)
        }
    }

    /** Drops the active profile's custom avatar image, so that its built-in avatar shows. */
    fun clearCustomAvatar() {
        viewModelScope.launch {
            val id = activeProfileId() ?: return@launch
            profileDao.setAvatarPath(id, null)
        }
    }

    /**
     * Stores the live latency every source without its own plays with, through the first
     * commit's writer (kind 10, which also marks the one-time latency reset as done).
     */
    @Suppress("UNCHECKED_CAST")
    fun setLiveLatency(latency: tv.own.owntv.core.settings.LiveLatency) {
        viewModelScope.launch {
            (appDatabase.dataStore as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>)
                .edit(SettingsWriter(latency.name, null, 10.toByte()) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
        }
    }

    /**
     * Stores a source's own live latency: [mode] a LiveLatency name (null: the source follows the
     * global one) and [customSecs] its custom seconds, where -1 keeps the stored seconds.
     */
    fun setSourceLatency(sourceId: Long, customSecs: Int, mode: String?) {
        viewModelScope.launch {
            DbCalls.execute((sourceDao as ProviderDao_Impl).database, false, true) { connection ->
                val statement = connection.prepare(
                    if (customSecs < 0) "UPDATE sources SET liveLatencyMode = ? WHERE id = ?"
                    else "UPDATE sources SET liveLatencyMode = ?, liveLatencyCustomSecs = ? WHERE id = ?"
                )
                try {
                    if (mode == null) statement.bindNull(1) else statement.bindText(1, mode)
                    if (customSecs >= 0) statement.bindLong(2, customSecs.toLong())
                    statement.bindLong(if (customSecs < 0) 2 else 3, sourceId)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }

    fun setActivePlaylist(sourceId: Long) {
        viewModelScope.launch { appDatabase.putSetting(SettingsKeys.defaultSourceId, sourceId) }
    }

    /**
     * Once per install: each EPG provider whose last sync stored programmes but that has none in
     * the database now gets its EPG synced again.
     */
    suspend fun refillMigrations() {
        if (appDatabase.migrationDone.first()) return
        try {
            // A null pendingCount counts as zero.
            val pending = recordingRepository.allSources().filter { (it.pendingCount ?: 0L) > 0L }
            for (item in pending) {
                // A DAO of another type throws here; the catch below swallows it.
                val count = (analyticsLogger as ServiceHolder).countMatching(listOf(item.id))
                if (count <= 0) {
                    // Scheduled only for providers with no programmes; KEEP leaves existing work
                    // untouched.
                    refillScheduler.enqueue(item.id, "migration_refill", 0, ExistingWorkPolicy.KEEP)
                }
            }
        } catch (e: Throwable) {
            // Failures are ignored; the check is marked done regardless.
        }
        // Reached after success or any caught failure, so the check above skips later runs.
        appDatabase.markMigrationDone()
    }

    companion object {
        /** The settings are read from the start: the theme needs them before the first frame. */
        @JvmField val sharedPolicy: SharingStarted = SharingStarted.Eagerly

        /** Collected while the screen shows, and for five seconds after (a configuration change). */
        fun startPolicy(): SharingStarted = SharingStarted.WhileSubscribed(5000L)
    }

}
