package unnamed

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tv.own.owntv.core.nav.MainSection
import tv.own.owntv.core.theme.AccentColor
import tv.own.owntv.core.theme.AnimationLevel
import tv.own.owntv.core.theme.ThemeMode

@OptIn(ExperimentalCoroutinesApi::class)
class SettingsViewModel(
    val appDatabase: AppDatabase,
    val userDataSync: UserDataSync,
    val syncScope: CoroutineScope2,
    networkStatus: NetworkStatus,
    val categoryDao: CategoryDao,
    val contentSyncer: ContentSyncer,
    val channelDao: ChannelDao2,
    val refillScheduler: AnalyticsLogger2,
    val recordingRepository: RecordingRepository,
    val analyticsLogger: AnalyticsLogger,
    val epgSource: EpgSource,
    val networkStatusProvider: NetworkStatusProvider,
    contentLoader: ContentLoader,
    val syncRepository: SyncRepository,
) : ViewModel() {
    /** Set once a forced refresh has been started; later forced requests are ignored. */
    var forcedRefreshStarted: Boolean = false
    /** Uptime of the last unforced refresh, used to throttle them. */
    var lastRefreshAt: Long = 0L

    /**
     * Runs before the properties below are initialised, so these coroutines use only constructor
     * parameters.
     */
    init {
        viewModelScope.launch { refillMigration() }
        viewModelScope.launch { syncNow() }
    }

    val networkState = networkStatus.updates.stateIn(viewModelScope, startPolicy(), networkStatus.current())
    val themeMode = appDatabase.themeMode.stateIn(viewModelScope, sharedPolicy, ThemeMode.DARK)
    val scalePercent = appDatabase.scalePercent.stateIn(viewModelScope, sharedPolicy, 90)
    val rangeSetting = appDatabase.rangeSetting.stateIn(viewModelScope, sharedPolicy, RangeSetting(0, 31))
    val animationLevel = appDatabase.animationLevel.stateIn(viewModelScope, sharedPolicy, AnimationLevel.FULL)
    val accentColor = appDatabase.accentColor.stateIn(viewModelScope, sharedPolicy, AccentColor.TEAL)
    val textSetting = appDatabase.textSetting.stateIn(viewModelScope, sharedPolicy, "")
    val nameSetting = appDatabase.nameSetting.stateIn(viewModelScope, sharedPolicy, "")
    val countSetting = appDatabase.countSetting.stateIn(viewModelScope, sharedPolicy, 2)
    val keySetting = appDatabase.keySetting.stateIn(viewModelScope, sharedPolicy, "")
    val styleSetting = appDatabase.styleSetting.stateIn(
        viewModelScope,
        sharedPolicy,
        StyleSetting(null, 0.0f, 0.0f, null, 0.0f, false, false, false, 511),
    )
    /**
     * mapLatest cancels the lookup for an older id when currentId changes.
     */
    val activeCount = appDatabase.currentId
        .mapLatest { id -> categoryDao.countFor(id) }
        .stateIn(viewModelScope, startPolicy(), 0)
    val activeName = appDatabase.currentId
        .mapLatest { id -> channelDao.nameFor(id) }
        .stateIn(viewModelScope, startPolicy(), "")
    val activeLabel = appDatabase.currentId
        .mapLatest { id -> epgSource.labelFor(id) }
        .stateIn(viewModelScope, startPolicy(), "")
    /**
     * Emits only after both sources have emitted; null until then.
     */
    val activeSelection = combine(
        appDatabase.currentId.mapLatest { id -> syncRepository.itemFor(id) },
        appDatabase.selectedId,
    ) { item, selectedId -> item to selectedId }
        .stateIn(viewModelScope, startPolicy(), null)
    val activeMode = appDatabase.currentId
        .mapLatest { id -> networkStatusProvider.stateFor(id) }
        .stateIn(viewModelScope, startPolicy(), LoadState.IDLE)
    /**
     * -1L stands until the database emits.
     */
    val selectedId = appDatabase.selectedId.stateIn(viewModelScope, startPolicy(), -1L)
    val summary = combine(
        networkStatus.updates,
        appDatabase.secondarySource,
        appDatabase.tertiarySource,
    ) { status, second, third -> Triple(status, second, third) }
        .mapLatest { (status, second, third) -> userDataSync.summaryOf(status, second, third) }
        .stateIn(viewModelScope, startPolicy(), null)
    val flagSetting = appDatabase.flagSetting.stateIn(viewModelScope, startPolicy(), false)
    val currentIdState = appDatabase.currentId.distinctUntilChanged().stateIn(viewModelScope, sharedPolicy, null)
    val selectedSectionState = MutableStateFlow(MainSection.HOME)
    val selectedSection = selectedSectionState.asStateFlow()
    val browseSections = contentLoader.sections.stateIn(viewModelScope, startPolicy(), MainSection.allBrowse)

    /**
     * Must follow browseSections, which is still null before its initializer runs. A selected
     * section that disappears falls back to HOME.
     */
    init {
        browseSections.onEach { sections ->
            if (selectedSectionState.value !in sections) {
                selectedSectionState.value = MainSection.HOME
            }
        }.launchIn(viewModelScope)
    }

    /**
     * A forced request runs only once; unforced requests are throttled to one per minute.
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
        viewModelScope.launch { contentSyncer.sync(force) }
    }

    suspend fun syncNow(): Any? {
        val id = appDatabase.currentId.first()
        return runSync(syncScope, id)
    }

    suspend fun refillMigration() {
        if (appDatabase.migrationDone.first()) return
        try {
            // A null pendingCount counts as zero.
            val pending = recordingRepository.loadAll().filter { (it.pendingCount ?: 0L) > 0L }
            for (item in pending) {
                // A logger of another type throws here; the catch below swallows it.
                val count = (analyticsLogger as AnalyticsLoggerImpl).countMatching(listOf(item.id))
                if (count <= 0) {
                    // Scheduled only for items with no matching entry; KEEP leaves existing work
                    // untouched.
                    refillScheduler.enqueue(item.id, "migration_refill", 0, ExistingPolicy.KEEP)
                }
            }
        } catch (e: Throwable) {
            // Failures are ignored; the migration is marked done regardless.
        }
        // Reached after success or any caught failure, so the check above skips later runs.
        appDatabase.markMigrationDone()
    }

}
