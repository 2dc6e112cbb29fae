package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 42: an uncaught exception is written to the crash report, then handed on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashReportTest {
    @Test
    public void uncaughtExceptionIsReportedThenHandedOn() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AtomicReference<Throwable> handedOn = new AtomicReference<>();
        CrashReportWriter.diagnosticsProvider = () -> "buffer 3.2 s, engine EXO";
        CrashReportingHandler handler = new CrashReportingHandler((t, e) -> handedOn.set(e), app);
        IllegalStateException crash = new IllegalStateException("decoder vanished");

        handler.uncaughtException(new Thread("player"), crash);

        assertSame(crash, handedOn.get());
        String report = new String(Files.readAllBytes(
                new File(app.getFilesDir(), "diagnostics/last_crash.txt").toPath()), StandardCharsets.UTF_8);
        assertTrue(report, report.contains("on thread \"player\""));
        assertTrue(report, report.contains("IllegalStateException: decoder vanished"));
        assertTrue(report, report.contains("buffer 3.2 s, engine EXO"));

        // A failing diagnostics provider leaves the report without that part, and the crash still goes on.
        CrashReportWriter.diagnosticsProvider = () -> { throw new RuntimeException("no diagnostics"); };
        handler.uncaughtException(new Thread("main"), crash);
        report = new String(Files.readAllBytes(
                new File(app.getFilesDir(), "diagnostics/last_crash.txt").toPath()), StandardCharsets.UTF_8);
        assertTrue(report, report.contains("on thread \"main\"") && !report.contains("live diagnostics"));
        CrashReportWriter.diagnosticsProvider = null;
    }
}
