package tv.own.owntv;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppLog;
import unnamed.CrashReportingHandler;
import unnamed.PlaybackReportCollector;

/**
 * Job 42: the started app installs its crash handler over the one it found; an uncaught exception
 * is stored in diagnostics/last_crash.txt with the live diagnostics the app logged, handed on, and
 * offered afterwards in the playback report the error log page exports (its "last crash" part).
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportFromStartTest {
    @After
    public void endProcess() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void anUncaughtExceptionIsStoredAndOfferedInTheReport() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof OwnTVApp);
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(String.valueOf(installed), installed instanceof CrashReportingHandler);
        CrashReportingHandler handler = (CrashReportingHandler) installed;
        assertSame(app, handler.context);
        // With no handler before the app's (as in a test process) the installed one exits the
        // process after writing; the crash goes through the same handler over a recording one.
        AtomicReference<Throwable> handedOn = new AtomicReference<>();
        CrashReportingHandler wrapped = new CrashReportingHandler((t, e) -> handedOn.set(e), handler.context);

        AppLog.log("tuned channel 7 on ExoPlayer");
        IllegalStateException crash = new IllegalStateException("surface lost");
        Thread thread = new Thread("player-ui");
        wrapped.uncaughtException(thread, crash);
        assertSame(crash, handedOn.get());

        File stored = new File(app.getFilesDir(), "diagnostics/last_crash.txt");
        String report = new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8);
        assertTrue(report, report.startsWith("OwnTV 1.0.0 (1)\n"));
        assertTrue(report, report.contains("on thread \"player-ui\""));
        assertTrue(report, report.contains("IllegalStateException: surface lost"));
        assertTrue(report, report.contains("--- live diagnostics leading up to the crash ---\n"));
        assertTrue(report, report.contains("tuned channel 7 on ExoPlayer"));

        // Next time the error log page exports its report, the stored crash is in it.
        String path = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) new PlaybackReportCollector(app, null, (byte) 1));
        assertNotNull(path);
        String exported = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        assertTrue(exported, exported.contains("--- last crash ---\n" + report));
    }
}
