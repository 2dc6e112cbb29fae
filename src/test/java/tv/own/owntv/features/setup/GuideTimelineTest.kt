package tv.own.owntv.features.setup

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.nio.file.Paths
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import tv.own.owntv.AppStart
import tv.own.owntv.OwnTVApp
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.sync.SyncScopeChoice
import tv.own.stubs.PlaylistFileStub
import unnamed.AnalyticsLogger
import unnamed.AppDatabase
import unnamed.CacheProvider
import unnamed.CatalogRepository
import unnamed.CategorySection
import unnamed.ChannelEntity
import unnamed.ChannelState2
import unnamed.ChannelsViewModel
import unnamed.ContentRepository
import unnamed.EpgData
import unnamed.EpgEvent
import unnamed.EpgProgrammeEntity
import unnamed.EpgSyncScheduler
import unnamed.ImportSuccess
import unnamed.NetworkStateLoading
import unnamed.PlaylistRefresh
import unnamed.ProgrammeWindowLoader
import unnamed.RefreshRunner
import unnamed.ServiceHolder
import unnamed.SettingsKeys
import unnamed.StreamUrlResolver
import unnamed.getById
import unnamed.putSetting
import unnamed.selectProfile

/**
 * Job 13 (the guide): from the app's start, a playlist whose header names an XMLTV guide is added
 * through the setup form and its guide is refreshed by EpgSyncWorker against the stand-in; then the
 * live TV model lists the guide's categories and their channels, the EPG DAO's guide window gives
 * each channel's programmes between two times, the window loader gives what is on now and next at
 * a time, and a past programme of the catch-up channel gets its archive address.
 */
@RunWith(RobolectricTestRunner::class)
class GuideTimelineTest {
    @After
    fun endProcess() {
        AppStart.drain()
        androidx.work.impl.WorkManagerImpl.getInstance()?.let {
            it.cancelAllWork().result.get()
            it.pruneWork().result.get()
            androidx.work.impl.WorkManagerImpl.setDelegate(null)
        }
        GlobalContext.stopKoin()
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private suspend fun rows(query: String, vararg args: Any): List<String> =
        performSuspending(koin<OwnTVDatabase>(), true, false) { c ->
            c.prepare(query).use { s -> args.forEachIndexed { i, a -> if (a is Long) s.bindLong(i + 1, a) else s.bindText(i + 1, a.toString()) }; generateSequence { if (s.step()) s.getText(0) else null }.toList() }
        }

    /** The host's part: the device's network is up, and the callbacks registered so far hear of it. */
    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        for (callback in ArrayList(shadowOf(cm).networkCallbacks)) {
            callback.onAvailable(cm.activeNetwork!!)
            callback.onCapabilitiesChanged(cm.activeNetwork!!, caps)
        }
    }

    private fun <T> state(value: T): MutableState<Any?> = mutableStateOf(value)

    /** The setup form filled for the stand-in's playlist (its header names the guide) and submitted; the source's id. */
    private fun addPlaylist(stub: PlaylistFileStub, epgUrl: String = ""): Long {
        assertTrue(app is OwnTVApp)
        online()
        val setup = ChannelState2()
        val blank = state("")
        SetupSubmitAction(
            null, SourceSubmitAction(setup, "Playlist", state(null), state(null)), null,
            state(SourceKind.M3U), state("My list"), blank, blank, blank, state(epgUrl), blank, blank,
            state(PlaylistRefresh.DEFAULT), state(SyncScopeChoice.Now), state(SyncScopeChoice.Now),
            state(SyncScopeChoice.Now), state(true), state(false), state(stub.url("playlist.m3u")),
            blank, blank, blank, blank, blank, blank,
        ).invoke()
        val deadline = System.currentTimeMillis() + 60_000
        while ((setup.importJob != null || setup.syncEngine.status.value === NetworkStateLoading) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(setup.syncEngine.status.value.toString(), setup.syncEngine.status.value is ImportSuccess)
        return runBlocking { rows("SELECT id FROM sources") }.single().toLong()
    }

    /** Runs the device until the guide sync of source [id] has ended; its outcomes. */
    private fun awaitGuideSync(id: Long): List<WorkInfo.State> {
        val deadline = System.currentTimeMillis() + 60_000
        var infos: List<WorkInfo> = emptyList()
        while (System.currentTimeMillis() < deadline) {
            online()
            shadowOf(Looper.getMainLooper()).idle()
            infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(EpgSyncScheduler.workName(id)).get()
            if (infos.isNotEmpty() && infos.all { it.state.isFinished }) break
            Thread.sleep(50)
        }
        return infos.map { it.state }
    }

    /** Runs the app's main thread until [done] holds (or [seconds] of app time pass). */
    private fun until(seconds: Int = 10, done: () -> Boolean) {
        for (i in 0 until seconds * 10) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun theGuideGivesCategoriesChannelsAndTheProgrammesOfATimeWindow() {
        PlaylistFileStub(Paths.get("stubs/servers/resources/m3u")).use { stub ->
            val id = addPlaylist(stub)
            runBlocking {
                // The wizard's end makes the profile the add created the active one.
                val profile = rows("SELECT profileId FROM profile_source").single().toLong()
                koin<AppDatabase>().selectProfile(profile)
                // The settings store outlives a test in this process: no live category is remembered yet.
                koin<AppDatabase>().putSetting(SettingsKeys.lastLiveCategory, null)
                // The guide refresh the main screen starts: EpgSyncWorker reads the playlist header's XMLTV.
                koin<RefreshRunner>().sync(true)
            }
            assertEquals(listOf(WorkInfo.State.SUCCEEDED), awaitGuideSync(id))

            // The live TV model: the guide's categories, and the channels of all or of one category.
            val vm = koin<ChannelsViewModel>()
            val screen = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            var shown: List<ChannelEntity> = emptyList()
            screen.launch { vm.sections.collect {} }
            screen.launch { vm.channels.collect { list -> shown = (list as List<*>).map { it as ChannelEntity } } }
            val categories = { vm.sections.value.mapNotNull { it.label } }
            val all: List<ChannelEntity>
            try {
                until { categories().size == 3 && shown.size == 4 && vm.categoryNames.value.containsValue("News") }
                assertEquals(listOf("News", "Sport", "Kids"), categories())
                all = shown
                assertEquals(listOf("News One HD", "Sport Two, Live", "Kids Three", "Local News"), all.map { it.name })
                val news = vm.categoryNames.value.entries.single { it.value == "News" }.key
                vm.setSelectedSection(CategorySection(news))
                until { shown.size == 2 }
                assertEquals(listOf("News One HD", "Local News"), shown.map { it.name })
            } finally {
                screen.cancel()
            }

            val today = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
            val hour = 3_600_000L
            val minute = 60_000L
            runBlocking {
                // The timeline of the window 05:00-15:00 UTC today: per guide channel, by start, the
                // programmes that overlap it (the night news ended at 02:00; the evening ones start later).
                val epg = koin<AnalyticsLogger>() as ServiceHolder
                val guideIds = all.mapNotNull { it.epgChannelId?.trim()?.lowercase()?.takeIf(String::isNotEmpty) }
                assertEquals(listOf("news.one", "sport.two", "kids.three"), guideIds)
                @Suppress("UNCHECKED_CAST")
                val window = epg.getProgrammesInWindow(guideIds, today + 5 * hour, today + 15 * hour) as List<EpgProgrammeEntity>
                assertEquals(
                    mapOf(
                        "kids.three" to listOf("Cartoons|${today + 12 * hour}|${today + 13 * hour}"),
                        "news.one" to listOf("Morning News|${today + 6 * hour}|${today + 8 * hour}", "Midday News|${today + 8 * hour}|${today + 14 * hour}"),
                        "sport.two" to listOf("Match of the Day|${today + 14 * hour}|${today + 990 * minute}"),
                    ),
                    window.groupBy { it.epgChannelId }.mapValues { (_, list) -> list.map { "${it.title}|${it.startMs}|${it.stopMs}" } },
                )

                // Now and next on News One at 07:00 UTC, as the guide's window loader gives them.
                val newsOne = all.first { it.name == "News One HD" }
                val profile = rows("SELECT profileId FROM profile_source").single().toLong()
                val custom = koin<CatalogRepository>().observeCustomizations(profile, MediaType.LIVE).first()
                val onAir = ProgrammeWindowLoader(custom, newsOne, 0, today + 7 * hour, koin<ContentRepository>())
                    .invoke(CoroutineScope(coroutineContext))
                assertEquals(
                    EpgData(
                        EpgEvent(today + 6 * hour, today + 8 * hour, "Morning News", "Headlines at six UTC."),
                        EpgEvent(today + 8 * hour, today + 14 * hour, "Midday News", null),
                    ),
                    onAir,
                )
                // Local News has no guide id: nothing is on.
                assertEquals(null, ProgrammeWindowLoader(custom, all.first { it.name == "Local News" }, 0, today + 7 * hour, koin<ContentRepository>())
                    .invoke(CoroutineScope(coroutineContext)))

                // A past programme of the catch-up channel (3 days, the playlist's catchup-source
                // template): the night news gets its archive address from its start.
                assertTrue(newsOne.catchup && newsOne.catchupDays == 3)
                val night = today - 4 * hour
                assertEquals(listOf("Night News"), rows("SELECT title FROM epg_programmes WHERE epgChannelId = 'news.one' AND startMs = ?", night))
                val source = koin<CacheProvider>().getById(id)!!
                val archive = koin<StreamUrlResolver>().resolveStreamUrl(newsOne, source, night, 6 * 3600, TimeZone.getTimeZone("UTC"))!!
                assertTrue(archive, archive.startsWith(stub.url("archive/news-one") + "?utc=${night / 1000}&lutc="))
            }
        }
    }

    /**
     * The guide's window query takes the programmes that overlap the window: one that ends at the
     * window's start or starts at its end is out, and so is one that started more than a day
     * before the window (the query looks back one day only).
     */
    @Test
    fun theWindowTakesTheProgrammesThatOverlapItFromADayBack() {
        val hour = 3_600_000L
        val from = System.currentTimeMillis() / 60_000 * 60_000 - hour
        val to = from + 4 * hour
        val fmt = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z").withZone(ZoneOffset.UTC)
        fun at(ms: Long) = fmt.format(java.time.Instant.ofEpochMilli(ms))
        fun programme(title: String, start: Long, stop: Long) =
            "<programme start=\"${at(start)}\" stop=\"${at(stop)}\" channel=\"news.one\"><title>$title</title></programme>"
        val guide = java.io.File(app.filesDir, "window.xml")
        guide.writeText("<?xml version=\"1.0\"?><tv><channel id=\"news.one\"><display-name>News One</display-name></channel>" +
            programme("Marathon", from - 26 * hour, from + hour) + programme("Late Film", from - 2 * hour, from + hour / 2) +
            programme("Ended", from - hour, from) + programme("Opening", from + hour, from + 2 * hour) +
            programme("After", to, to + hour) + "</tv>")
        PlaylistFileStub(Paths.get("stubs/servers/resources/m3u")).use { stub ->
            val id = addPlaylist(stub, guide.path)
            runBlocking { koin<RefreshRunner>().sync(true) }
            assertEquals(listOf(WorkInfo.State.SUCCEEDED), awaitGuideSync(id))
            runBlocking {
                assertEquals(listOf("Marathon", "Late Film", "Ended", "Opening", "After"), rows("SELECT title FROM epg_programmes ORDER BY startMs"))
                @Suppress("UNCHECKED_CAST")
                val window = (koin<AnalyticsLogger>() as ServiceHolder).getProgrammesInWindow(listOf("news.one"), from, to) as List<EpgProgrammeEntity>
                assertEquals(listOf("Late Film", "Opening"), window.map { it.title })
            }
        }
    }
}
