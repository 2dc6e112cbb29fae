package tv.own.owntv.features.setup

import android.app.Application
import tv.own.owntv.AppStart
import android.content.Intent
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
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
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
import tv.own.owntv.OwnTVApp
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.settings.SettingsRepository
import tv.own.owntv.core.sync.SyncScopeChoice
import tv.own.stubs.PlaylistFileStub
import tv.own.stubs.StalkerPortalStub
import unnamed.AppDatabase
import unnamed.CatalogRepository
import unnamed.ChannelEntity
import unnamed.ChannelState2
import unnamed.ContentRepository
import unnamed.EpgCacheManager
import unnamed.EpgData
import unnamed.EpgEvent
import unnamed.EpgParser
import unnamed.EpgSyncScheduler
import unnamed.ImportSuccess
import unnamed.MapEntryUpdater
import unnamed.NetworkStateLoading
import unnamed.PlaylistRefresh
import unnamed.ProgramGuide
import unnamed.ProgrammeWindowLoader
import unnamed.RecordingRepository
import unnamed.RefreshRunner
import unnamed.ScopeHolder2
import unnamed.SectionCustomizations
import unnamed.getChannelsForSource
import unnamed.selectProfile

/**
 * Job 11: a playlist with a guide is added through the setup form; at the next start the main
 * screen's refresh enqueues the source's guide sync, WorkManager runs EpgSyncWorker through the
 * app's KoinWorkerFactory, and the guide's programmes are stored. A channel matched by hand to a
 * guide channel shows that channel's programmes and keeps them through a prune, and the guide
 * offset setting (or the channel's own shift) moves the times shown. The rules under it: XMLTV
 * times keep their offsets, a portal's own guide comes through the same worker, a guide without
 * programmes fails without a retry, and only programmes inside the load window are stored.
 */
@RunWith(RobolectricTestRunner::class)
class EpgRefreshFromStartTest {
    @After
    fun endProcess() {
        AppStart.drain()
        androidx.work.impl.WorkManagerImpl.getInstance()?.let {
            // The next test is a fresh install: no work of this one is left, finished or not.
            it.cancelAllWork().result.get()
            it.pruneWork().result.get()
            androidx.work.impl.WorkManagerImpl.setDelegate(null)
        }
        GlobalContext.stopKoin()
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private suspend fun rows(query: String): List<String> =
        performSuspending(GlobalContext.get().get<OwnTVDatabase>(), true, false) { c ->
            c.prepare(query).use { s -> generateSequence { if (s.step()) s.getText(0) else null }.toList() }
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

    @Test
    fun aSourceAddedByTheFormGetsItsGuideThroughTheWorkerAtTheNextStart() {
        PlaylistFileStub(Paths.get("stubs/servers/resources/m3u")).use { stub ->
            val id = addPlaylist(stub)
            // Nothing of the guide yet: the add loads the catalog only.
            assertEquals(listOf("0"), runBlocking { rows("SELECT COUNT(*) FROM epg_programmes") })
            assertEquals(emptyList<WorkInfo>(), WorkManager.getInstance(app).getWorkInfosForUniqueWork(EpgSyncScheduler.workName(id)).get())
            // The wizard's end makes the profile the add created the active one.
            runBlocking {
                val profile = rows("SELECT profileId FROM profile_source").single().toLong()
                GlobalContext.get().get<AppDatabase>().selectProfile(profile)
            }
            // The app is started again from the launcher: its main screen refreshes the guides.
            AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))

            assertEquals(listOf(WorkInfo.State.SUCCEEDED), awaitGuideSync(id))
            runBlocking {
                val titles = rows("SELECT title FROM epg_programmes ORDER BY startMs")
                assertTrue(titles.toString(), titles.containsAll(listOf("Morning News", "Match of the Day", "Cartoons", "Unmatched Show")))
                // The worker saved the sync with the source's provider: when, and how many programmes.
                val provider = GlobalContext.get().get<RecordingRepository>().allSources().single { it.id == id }
                assertEquals(titles.size.toLong(), provider.pendingCount)
                assertTrue(provider.lastRefreshedAt != null)
                // The guide settings show it: programmes and guide channels of the source, the
                // profile's channels with a guide, and the source's guide address.
                val guideSettings = GlobalContext.get().get<ProgramGuide>()
                assertEquals(Triple(titles.size, 4, 3), guideSettings.computeCounts(id))
                assertEquals(listOf("My list|${stub.url("guide.xml")}"), guideSettings.buildTagPairs().map { "${it.name}|${it.url}" })
            }
        }
    }

    @Test
    fun aChannelMatchedByHandShowsThatGuideShiftedByTheOffset() {
        PlaylistFileStub(Paths.get("stubs/servers/resources/m3u")).use { stub ->
            val id = addPlaylist(stub)
            runBlocking { GlobalContext.get().get<RefreshRunner>().sync(true) }
            assertEquals(listOf(WorkInfo.State.SUCCEEDED), awaitGuideSync(id))
            val koin = GlobalContext.get()
            val profile = runBlocking { rows("SELECT profileId FROM profile_source") }.single().toLong()
            val customizations = koin.get<CatalogRepository>()
            val epg = koin.get<EpgCacheManager>()
            val guide = koin.get<ContentRepository>()
            val today = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
            val hour = 3_600_000L
            runBlocking {
                val local = koin.get<unnamed.ChannelDao2>().getChannelsForSource(id).single { it.name == "Local News" }
                suspend fun shown(at: Long, defaultShift: Int): EpgData? =
                    ProgrammeWindowLoader(customizations.observeCustomizations(profile, MediaType.LIVE).first(), local, defaultShift, at, guide)
                        .invoke(CoroutineScope(coroutineContext))

                // The playlist gives Local News no guide id: no guide.
                assertEquals(null, shown(today + 12 * hour + hour / 2, 0))
                // The match dialog's choice, saved as it saves it: the channel's key to the guide id.
                val key = "${local.sourceId}:${local.remoteId ?: local.name}"
                customizations.upsertCategories(profile, MediaType.LIVE) { MapEntryUpdater(" Nobody.Here ", key, 3.toByte()).invoke(it) as SectionCustomizations }
                // A prune after a catalog sync keeps the guide channel the match uses.
                assertEquals(0, epg.pruneSource(id))
                assertEquals(listOf("Unmatched Show"), rows("SELECT title FROM epg_programmes WHERE epgChannelId = 'nobody.here'"))
                // The same channel in another playlist (same id) takes the match too; another does not.
                val section = customizations.observeCustomizations(profile, MediaType.LIVE).first().section
                fun elsewhere(remoteId: String?, name: String) = ChannelEntity(99, 7, null, name, null, "http://127.0.0.1:9/x.ts", null, null,
                    remoteId, 0, false, 0, null, null, null, null, null, null, 0)
                assertEquals(listOf("nobody.here", "nobody.here", null),
                    listOf(section.resolve(local), section.resolve(elsewhere(local.remoteId, local.name)), section.resolve(elsewhere("x-other", "Other"))))
                val show = EpgEvent(today + 12 * hour, today + 13 * hour, "Unmatched Show", null)
                assertEquals(EpgData(show, null), shown(today + 12 * hour + hour / 2, 0))

                // The guide offset setting, moved by an hour as its dialog moves it.
                val settings = koin.get<ScopeHolder2>()
                settings.adjustEpgOffset(60)
                var offset = 0
                val deadline = System.currentTimeMillis() + 10_000
                while (offset != 60 && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle()
                    offset = koin.get<SettingsRepository>().epgOffsetMinutes.first() as Int
                }
                assertEquals(60, offset)
                assertEquals(EpgData(show.copy(startTime = show.startTime + hour, endTime = show.endTime + hour), null),
                    shown(today + 13 * hour + hour / 2, offset))
                // The channel's own shift wins over the setting.
                customizations.upsertCategories(profile, MediaType.LIVE) {
                    SectionCustomizations.copy(it, null, null, null, null, null, null, mapOf(key to "-30"), null, null, 447)
                }
                assertEquals(EpgData(show.copy(startTime = show.startTime - hour / 2, endTime = show.endTime - hour / 2), null),
                    shown(today + 12 * hour, offset))

                // A blank choice removes the match; the next prune drops the guide channel no channel uses.
                customizations.upsertCategories(profile, MediaType.LIVE) { MapEntryUpdater("  ", key, 3.toByte()).invoke(it) as SectionCustomizations }
                assertEquals(null, shown(today + 12 * hour, offset))
                assertEquals(1, epg.pruneSource(id))
                assertEquals(listOf("0"), rows("SELECT COUNT(*) FROM epg_programmes WHERE epgChannelId = 'nobody.here'"))
            }
        }
    }

    /** The progress a guide refresh reports (the worker's notification and sync panel) only climbs, to the programmes stored. */
    @Test
    fun aGuideRefreshReportsProgressUpToItsProgrammeCount() {
        PlaylistFileStub(Paths.get("stubs/servers/resources/m3u")).use { stub ->
            val id = addPlaylist(stub)
            val reported = mutableListOf<Int>()
            // As EpgSyncWorker calls it: the source's id as the provider's, every count as it comes.
            val total = runBlocking { GlobalContext.get().get<EpgCacheManager>().refreshEpg(id, null, null) { reported += it } }
            assertEquals(listOf(total.toString()), runBlocking { rows("SELECT COUNT(*) FROM epg_programmes") })
            assertEquals(reported.toString(), reported.sorted(), reported)
            assertEquals(reported.toString(), total, reported.last())
        }
    }

    /** The XMLTV times a guide gives: its offset (+hhmm, -hhmm, none for UTC) and minutes without seconds. */
    @Test
    fun guideTimesKeepTheirXmltvOffsets() {
        assertEquals(1_704_103_200_000L, EpgParser.parseTime("20240101120000 +0200"))
        assertEquals(1_704_130_200_000L, EpgParser.parseTime("20240101120000 -05:30"))
        assertEquals(1_704_110_400_000L, EpgParser.parseTime("202401011200"))
        assertEquals(1_704_110_400_000L, EpgParser.parseTime("20240101120000 Z"))
        assertEquals(null, EpgParser.parseTime("20241301120000 +0000"))
        assertEquals(null, EpgParser.parseTime("20240101120000 +2500"))
        assertEquals(null, EpgParser.parseTime("2024-01-01"))

        PlaylistFileStub(Paths.get("stubs/servers/resources/m3u")).use { stub ->
            val id = addPlaylist(stub)
            runBlocking { GlobalContext.get().get<RefreshRunner>().sync(true) }
            assertEquals(listOf(WorkInfo.State.SUCCEEDED), awaitGuideSync(id))
            val today = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
            val minute = 60_000L
            runBlocking {
                // Stored in UTC: 08:00 +0200 is 06:00, 09:00 -0500 is 14:00, 1800 +0000 is 18:00,
                // 12:00 without an offset is 12:00.
                assertEquals(
                    listOf("Cartoons|${today + 720 * minute}|${today + 780 * minute}", "Morning News|${today + 360 * minute}|${today + 480 * minute}",
                        "Match of the Day|${today + 840 * minute}|${today + 990 * minute}", "Evening Goals|${today + 1080 * minute}|${today + 1200 * minute}"),
                    rows("SELECT title || '|' || startMs || '|' || stopMs FROM epg_programmes WHERE title IN " +
                        "('Morning News', 'Match of the Day', 'Evening Goals', 'Cartoons') ORDER BY epgChannelId, startMs"))
            }
        }
    }

    /** A guide address that gives no programmes fails the sync for good (no retry) and the failure is saved with the provider. */
    @Test
    fun aGuideWithoutProgrammesFailsWithoutRetry() {
        PlaylistFileStub(Paths.get("stubs/servers/resources/m3u")).use { stub ->
            val id = addPlaylist(stub)
            val providers = GlobalContext.get().get<RecordingRepository>()
            // The saved providers outlive a start (the store is the process's): what was there before.
            val before = runBlocking { providers.allSources().firstOrNull { it.id == id } }
            // The user points the source's guide at a file that is no XMLTV guide.
            runBlocking {
                performSuspending(GlobalContext.get().get<OwnTVDatabase>(), false, true) { c ->
                    c.prepare("UPDATE sources SET epgUrl = ? WHERE id = ?").use { st ->
                        st.bindText(1, stub.url("playlist.m3u")); st.bindLong(2, id); st.step()
                    }
                }
                GlobalContext.get().get<RefreshRunner>().sync(true)
            }
            assertEquals(listOf(WorkInfo.State.FAILED), awaitGuideSync(id))
            runBlocking {
                assertEquals(listOf("0"), rows("SELECT COUNT(*) FROM epg_programmes"))
                val saved = providers.store.data.first()[RecordingRepository.SOURCES_KEY]!!
                val array = org.json.JSONArray(saved)
                val entry = (0 until array.length()).map { array.getJSONObject(it) }.single { it.getLong("id") == id }
                assertTrue(saved, entry.optString("lastError").isNotBlank())
                // The last good sync is kept as it was.
                assertEquals(before?.lastRefreshedAt, providers.allSources().single { it.id == id }.lastRefreshedAt)
            }
        }
    }

    /** A portal source's guide (the portal's own EPG, no XMLTV address) comes through the same worker. */
    @Test
    fun aPortalSourceGetsItsPortalGuideThroughTheWorker() {
        online()
        StalkerPortalStub(Paths.get("stubs/servers/resources/stalker")).use { portal ->
            val setup = ChannelState2()
            val blank = state("")
            SetupSubmitAction(
                null, null, SourceSubmitExtended(setup, "Portal", state(null), state(null)),
                state(SourceKind.STALKER), state("Home portal"), blank, blank, blank, /* epgUrl */ blank, blank, blank,
                state(PlaylistRefresh.DEFAULT), state(SyncScopeChoice.Now), state(SyncScopeChoice.Now), state(SyncScopeChoice.Now),
                state(true), state(false), blank, state(portal.url("/stalker_portal/c/")), state("00-1a-79-12-34-56"),
                blank, blank, blank, blank,
            ).invoke()
            val deadline = System.currentTimeMillis() + 60_000
            while ((setup.importJob != null || setup.syncEngine.status.value === NetworkStateLoading) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue(setup.syncEngine.status.value.toString(), setup.syncEngine.status.value is ImportSuccess)
            val id = runBlocking { rows("SELECT id FROM sources") }.single().toLong()
            runBlocking {
                // The add saved the portal's guide as the source's EPG provider.
                assertTrue(GlobalContext.get().get<RecordingRepository>().allSources().any { it.id == id })
                GlobalContext.get().get<RefreshRunner>().sync(true)
            }
            assertEquals(listOf(WorkInfo.State.SUCCEEDED), awaitGuideSync(id))
            val titles = runBlocking { rows("SELECT title FROM epg_programmes ORDER BY startMs") }
            assertTrue(titles.toString() + portal.calls(), titles.containsAll(listOf("News Hour", "Match Live", "Morning Cartoons")))
        }
    }

    /**
     * A typed guide address wins over the playlist's; of its programmes only those inside the load
     * window (a week back, the "days to keep" setting ahead) are stored.
     */
    @Test
    fun onlyProgrammesInsideTheWindowAreStored() {
        val now = System.currentTimeMillis()
        val hour = 3_600_000L
        val fmt = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z").withZone(ZoneOffset.UTC)
        fun at(ms: Long) = fmt.format(java.time.Instant.ofEpochMilli(ms))
        val guide = java.io.File(app.filesDir, "guide.xml")
        guide.writeText("<?xml version=\"1.0\"?><tv><channel id=\"news.one\"><display-name>News One</display-name></channel>" +
            "<programme start=\"${at(now - hour)}\" stop=\"${at(now + hour)}\" channel=\"news.one\"><title>Now</title></programme>" +
            "<programme start=\"${at(now - 6 * 24 * hour)}\" stop=\"${at(now - 6 * 24 * hour + hour)}\" channel=\"news.one\"><title>Six days ago</title></programme>" +
            "<programme start=\"${at(now - 9 * 24 * hour)}\" stop=\"${at(now - 9 * 24 * hour + hour)}\" channel=\"news.one\"><title>Nine days ago</title></programme>" +
            "<programme start=\"${at(now + 6 * 24 * hour)}\" stop=\"${at(now + 6 * 24 * hour + hour)}\" channel=\"news.one\"><title>In six days</title></programme>" +
            "<programme start=\"${at(now + 9 * 24 * hour)}\" stop=\"${at(now + 9 * 24 * hour + hour)}\" channel=\"news.one\"><title>In nine days</title></programme></tv>")
        PlaylistFileStub(Paths.get("stubs/servers/resources/m3u")).use { stub ->
            val id = addPlaylist(stub, guide.path)
            runBlocking { GlobalContext.get().get<RefreshRunner>().sync(true) }
            assertEquals(listOf(WorkInfo.State.SUCCEEDED), awaitGuideSync(id))
            // The stand-in's guide (the playlist header's) is not read; the days to keep are 7 unless set.
            assertEquals(listOf("Six days ago", "Now", "In six days"), runBlocking { rows("SELECT title FROM epg_programmes ORDER BY startMs") })
        }
    }

    /**
     * A guide host that cannot be reached (an I/O failure while online) gets the sync run again
     * later; the failure is saved with the provider.
     */
    @Test
    fun aGuideHostThatIsDownIsRetried() {
        // An address on this machine where nothing listens any more.
        val down = PlaylistFileStub(Paths.get("stubs/servers/resources/m3u")).use { it.url("guide.xml") }
        PlaylistFileStub(Paths.get("stubs/servers/resources/m3u")).use { stub ->
            val id = addPlaylist(stub, down)
            runBlocking { GlobalContext.get().get<RefreshRunner>().sync(true) }
            val deadline = System.currentTimeMillis() + 30_000
            var info: WorkInfo? = null
            while (System.currentTimeMillis() < deadline) {
                online()
                shadowOf(Looper.getMainLooper()).idle()
                info = WorkManager.getInstance(app).getWorkInfosForUniqueWork(EpgSyncScheduler.workName(id)).get().singleOrNull()
                if (info != null && info.state.isFinished || info != null && info.runAttemptCount >= 1 && info.state == WorkInfo.State.ENQUEUED) break
                Thread.sleep(50)
            }
            val saved = runBlocking { GlobalContext.get().get<RecordingRepository>().store.data.first()[RecordingRepository.SOURCES_KEY]!! }
            // Waiting for its next run (backoff), not failed for good.
            assertEquals(saved, WorkInfo.State.ENQUEUED, info?.state)
            assertEquals(1, info?.runAttemptCount)
            assertTrue(saved, saved.contains("lastError"))
        }
    }
}
