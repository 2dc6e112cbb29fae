package unnamed

import android.app.Application
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import tv.own.owntv.AppStart
import tv.own.owntv.OwnTVApp
import tv.own.stubs.ReleaseApiStub

/**
 * The rules of job 41 (the job itself by keys: UpdateFromAboutTest): a downloaded file that is not
 * this app is refused, the check's outcomes, and versions and assets compared.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    companion object {
        private lateinit var releases: ReleaseApiStub

        @BeforeClass
        @JvmStatic
        fun serve() {
            releases = ReleaseApiStub()
        }

        @AfterClass
        @JvmStatic
        fun stop() = releases.close()
    }

    @After
    fun endProcess() {
        AppStart.drain()
        System.clearProperty("owntv.update.releaseUrl")
        GlobalContext.stopKoin()
    }

    private fun updater(releaseUrl: String): AppUpdater {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        val updater = startChecked()
        System.setProperty("owntv.update.releaseUrl", releaseUrl)
        return updater
    }

    /** The updater once the start's own check has ended: with no release source set, it fails without a request. */
    private fun startChecked(): AppUpdater {
        val updater = GlobalContext.get().get<AppUpdater>()
        assertTrue(updater.awaitState { it is FailedResult } is FailedResult)
        return updater
    }

    /** Waits (running the main looper, where broadcasts are delivered) until [done] holds for the state. */
    private fun AppUpdater.awaitState(done: (Any?) -> Boolean): Any? {
        repeat(1000) {
            if (done(stateFlow.value)) return stateFlow.value
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return stateFlow.value
    }

    @Test
    fun aDownloadThatIsNotThisAppIsDamaged() {
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf("arm64-v8a"))
        // The release 1.1.0 holds a damaged upload.
        val updater = updater(releases.url() + "/repos/owntv-example/owntv/releases/tags/v1.1.0")
        updater.resetState()
        val available = updater.awaitState { it is UpdateAvailable } as UpdateAvailable
        assertTrue(available.info.apkUrl.endsWith("/owntv-1.1.0-arm64-v8a.apk"))
        // No package archive is known for the file: it does not parse as an APK.
        updater.startInstall()
        val failed = updater.awaitState { it is FailedResult } as FailedResult
        assertEquals(DamagedDownload, failed.failure)
        assertEquals(available.info, failed.retryInfo)

        // The card's retry: a damaged download is not fetched again, the check runs anew.
        val asked = releases.requests().size
        PageAction(updater, 1.toByte()).invoke()
        assertEquals(available, updater.awaitState { it is UpdateAvailable })
        assertEquals(listOf("/repos/owntv-example/owntv/releases/tags/v1.1.0"), releases.requests().drop(asked))

        // A download the server refused (an HTTP status) is fetched again.
        updater.stateFlow.value = FailedResult(DownloadHttpFailure(503), available.info)
        PageAction(updater, 1.toByte()).invoke()
        updater.awaitState { it is FailedResult }
        assertEquals(listOf("/download/v1.1.0/owntv-1.1.0-arm64-v8a.apk"), releases.requests().drop(asked + 1))
    }

    @Test
    fun checkOutcomes() {
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf("x86_64"))
        val base = releases.url() + "/repos/owntv-example/owntv/releases"
        startChecked()
        fun outcome(url: String): Any? {
            System.setProperty("owntv.update.releaseUrl", url)
            val updater = GlobalContext.get().get<AppUpdater>()
            updater.finishUpdate()
            updater.resetState()
            return updater.awaitState { it !is Checking }
        }
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        // 1.0.0 is the app's own version: nothing newer.
        assertEquals(LatestState, outcome("$base/tags/v1.0.0"))
        // A release without an APK for x86_64.
        assertEquals(NoCompatibleApk, (outcome("$base/tags/v1.0.5") as FailedResult).failure)
        // An unknown repository: the API's status.
        assertEquals(HttpFailure(404), (outcome(releases.url() + "/repos/nobody/nothing/releases/latest") as FailedResult).failure)
        // A server that does not answer as the API does.
        assertEquals(InvalidReleaseResponse, (outcome(releases.url() + "/download/v1.0.5/checksums.txt") as FailedResult).failure)
    }

    @Test
    fun versionsCompareByNumberAndAssetsByAbi() {
        assertTrue(AppUpdater.isNewerVersion("1.10.0", "1.9.9"))
        assertTrue(AppUpdater.isNewerVersion("1.0.1", "1.0"))
        assertFalse(AppUpdater.isNewerVersion("1.0.0", "1.0"))
        assertFalse(AppUpdater.isNewerVersion("1.2.0", "1.2.0"))
        // Only each part's leading digits count: 1.3.0-beta1 is 1.3.0.
        assertTrue(AppUpdater.isNewerVersion("1.3.0-beta1", "1.2.9"))
        assertFalse(AppUpdater.isNewerVersion("2.0rc", "2.0"))

        fun asset(name: String, url: String = "http://127.0.0.1/$name") = JSONObject().put("name", name).put("browser_download_url", url)
        val x86 = ApkAssetSelector(2.toByte(), true)
        val other = ApkAssetSelector(2.toByte(), false)
        assertEquals("http://127.0.0.1/app-X86_64.apk", x86.invoke(asset("app-X86_64.apk")))
        assertNull(x86.invoke(asset("app-arm64-v8a.apk")))
        assertEquals("http://127.0.0.1/app-arm64-v8a.apk", other.invoke(asset("app-arm64-v8a.apk")))
        assertNull(other.invoke(asset("app-x86_64.apk")))
        // Not an APK, or no download URL: never chosen.
        assertNull(other.invoke(asset("checksums.txt")))
        assertNull(other.invoke(asset("app.apk", "  ")))
    }
}
