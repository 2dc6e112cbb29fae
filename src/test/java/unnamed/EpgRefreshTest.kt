package unnamed

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.settings.SettingsRepository

/** Job 11: refreshing an M3U source's guide reads its XMLTV and keeps the programmes inside the load window. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpgRefreshTest {
    private fun xmltv(ms: Long): String =
        SimpleDateFormat("yyyyMMddHHmmss Z").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(ms))

    @Test
    fun refreshStoresTheGuideWithinTheWindow() = runBlocking {
        val ctx = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(ctx, OwnTVDatabase::class.java).build()
        val now = System.currentTimeMillis()
        val hour = 3_600_000L
        val guide = File(ctx.cacheDir, "guide.xml")
        guide.writeText("<?xml version=\"1.0\"?><tv><channel id=\"one.tv\"><display-name>One</display-name></channel>" +
            "<programme start=\"${xmltv(now)}\" stop=\"${xmltv(now + hour)}\" channel=\"one.tv\"><title>Now</title><desc>d</desc></programme>" +
            "<programme start=\"${xmltv(now + hour)}\" stop=\"${xmltv(now + 2 * hour)}\" channel=\"one.tv\"><title>Next</title></programme>" +
            "<programme start=\"${xmltv(now - 30 * 24 * hour)}\" stop=\"${xmltv(now - 30 * 24 * hour + hour)}\" channel=\"one.tv\"><title>Old</title></programme>" +
            "<programme start=\"${xmltv(now)}\" stop=\"${xmltv(now + hour)}\" channel=\"other.tv\"><title>Elsewhere</title></programme></tv>")
        val source = SourceEntity(1, "Playlist", SourceType.M3U, File(ctx.cacheDir, "list.m3u").path, null, null, null, null,
            null, null, null, null, guide.path, true, true, true, false, HlsSupport.values()[0], false, 0, null, null, 0, 1, 0,
            now, null, null, null, null, null, null)
        (db.sourceDao() as ProviderDao_Impl).update(source)
        db.channelDao().insertAll(listOf(ChannelEntity(0, 1, null, "One", null, "http://127.0.0.1/1.ts", "one.tv", null,
            "1", 0, false, 0, null, null, null, null, null, null, 0)))
        val http = TaskRunner4(OkHttpClient())
        val portal = EpgStore(OkHttpClient())
        val manager = EpgCacheManager(EpgFetcher(portal, MainInfoRepository(portal), StateMachineHost()), db.epgDao(), http, CategoryApi(http), db.channelDao(), CatalogRepository(ctx),
            SettingsRepository(ctx), ctx, db, LocalStore(db), db.sourceDao(), CacheManager(http))

        val count = manager.refreshEpg(1, 1) { _, _ -> }

        val titles = androidx.room.util.performSuspending(db, true, false) { c ->
            c.prepare("SELECT title FROM epg_programmes ORDER BY startMs").use { s ->
                generateSequence { if (s.step()) s.getText(0) else null }.toList()
            }
        }
        // A programme of a channel the playlist lacks stays for later matching; one 30 days old is
        // outside the window and is not loaded.
        assertEquals(3, count)
        assertEquals(listOf("Now", "Elsewhere", "Next"), titles)
        db.close()
    }
}
