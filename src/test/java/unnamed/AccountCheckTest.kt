package unnamed

import android.app.Application
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.SourceType
import tv.own.stubs.XtreamPanelStub

/** Job 9, "test account": status, trial, expiry and connections of an Xtream source. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountCheckTest {
    private fun source(url: String, user: String, password: String) = SourceEntity(
        id = 1L, name = "Panel", type = SourceType.XTREAM, url = url, username = user, password = password,
        mac = null, stalkerSerialNumber = null, stalkerDeviceId = null, stalkerDeviceId2 = null,
        stalkerSignature = null, userAgent = null, epgUrl = null, syncLive = true, syncMovies = true,
        syncSeries = true, importPortalEpg = false, hlsSupported = HlsSupport.values()[0], preferHls = false,
        livePrerollSecs = 0, liveEnginePreference = null, liveLatencyMode = null, liveLatencyCustomSecs = 0,
        maxConnections = 0, maxConnectionsProbedAt = 0L, createdAt = 0L, lastSyncAt = null,
        catchupTimezone = null, catchupOffsetMin = null, vodEnginePreference = null,
        liveTuneTimeoutSecs = null, httpReferer = null,
    )

    @Test
    fun reportsStatusTrialExpiryAndConnectionsOrRefusal() = runBlocking {
        XtreamPanelStub(Paths.get("stubs/servers/data/xtream-accounts.properties")).use { panel ->
            val http = TaskRunner4(OkHttpClient())
            val checker = PlaylistChecker(http, CategoryApi(http), MainInfoRepository(EpgStore(OkHttpClient())))

            val active = checker.load(source(panel.url(), "alice", "s3cret")) as AccountStatus
            assertEquals("Active", active.status)
            assertTrue(active.trial)
            assertEquals(1, active.activeConnections)
            assertEquals(2, active.maxConnections)
            val days = (active.expiryMs!! - System.currentTimeMillis()) / 86_400_000.0
            assertEquals(30.0, days, 0.01)

            assertSame(AccountInvalid, checker.load(source(panel.url(), "alice", "wrong")))
            assertTrue(checker.load(source(panel.url(), "bob", "old")) is AccountExpired)
        }
    }
}
