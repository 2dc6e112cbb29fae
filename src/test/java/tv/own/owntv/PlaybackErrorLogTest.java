package tv.own.owntv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.own.owntv.player.PlaybackErrorLog$Kind;
import tv.own.owntv.player.PlayerFailureReason;
import unnamed.PlaybackLogEntry;
import unnamed.PlaybackReportCollector;
import unnamed.ReportingHub;

/**
 * Job 25: from the app's start, playback failures and player events the player reports are kept in
 * the playback error log; the More screen's ERROR_LOG page lists them (PlaybackReportCollector
 * variant 0, as the page's producer loads them) and exports them as a playback report (variant 1).
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackErrorLogTest {
    @After
    public void endProcess() throws Exception {
        AppStart.drain();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object collect(Application app, int variant) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new PlaybackReportCollector(app, null, (byte) variant));
    }

    /** Waits until the log's queued writes are done. */
    private static void drain() throws Exception {
        ReportingHub.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void reportedErrorsAreListedAndExported() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof OwnTVApp);
        assertEquals(0, ((List<PlaybackLogEntry>) collect(app, 0)).size());

        ReportingHub.reportFailure(app, "ExoPlayer", true, PlayerFailureReason.HTTP_404, "http://127.0.0.1/live/1.ts");
        ReportingHub.report(app, "mpv", false, PlayerFailureReason.STEREO_FALLBACK, "audio output produced no sound");
        drain();

        List<PlaybackLogEntry> listed = (List<PlaybackLogEntry>) collect(app, 0);
        assertEquals(2, listed.size());
        assertEquals(PlaybackErrorLog$Kind.ERROR, listed.get(0).kind);
        assertEquals(PlayerFailureReason.HTTP_404, listed.get(0).reason);
        assertEquals("ExoPlayer", listed.get(0).engine);
        assertTrue(listed.get(0).live);
        assertEquals(PlaybackErrorLog$Kind.EVENT, listed.get(1).kind);
        assertEquals("audio output produced no sound", listed.get(1).raw);

        String path = (String) collect(app, 1);
        assertNotNull(path);
        String report = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        assertTrue(report, report.startsWith("OwnTV playback report\n"));
        assertTrue(report, report.contains("ERROR · ExoPlayer · live\n  reason: HTTP_404\n"));
        assertTrue(report, report.contains("EVENT · mpv · vod\n  reason: STEREO_FALLBACK\n  raw   : audio output produced no sound\n"));
    }

    /** The log keeps only the 25 most recent entries; clearing it empties the list. */
    @Test
    @SuppressWarnings("unchecked")
    public void theLogKeepsTheLast25AndClears() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        for (int i = 0; i < 30; i++) {
            ReportingHub.reportFailure(app, "ExoPlayer", false, PlayerFailureReason.NETWORK, "try " + i);
        }
        drain();
        List<PlaybackLogEntry> listed = (List<PlaybackLogEntry>) collect(app, 0);
        assertEquals(25, listed.size());
        assertEquals("try 5", listed.get(0).raw);
        assertEquals("try 29", listed.get(24).raw);

        ReportingHub.clear(app);
        assertEquals(0, ((List<PlaybackLogEntry>) collect(app, 0)).size());
    }
}
