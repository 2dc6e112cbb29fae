package tv.own.owntv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.guidetv.app.direct.R;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppLog;
import unnamed.CrashReportingHandler;

/**
 * Job 42: the started app installs its crash handler over the one it found; an uncaught exception
 * is stored in diagnostics/last_crash.txt with the live diagnostics the app logged, handed on, and
 * offered afterwards in the playback report that App > Playback error log > Export writes, by keys
 * from the start (its "last crash" part).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class CrashReportFromStartTest {
    @After
    public void endProcess() throws Exception {
        AppStart.drain();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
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

        // Next time, App > Playback error log > Export writes the report with the stored crash in it.
        Activity shell = AppStart.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        AppStart.wizard(shell, "Skip for now");
        AppStart.down(shell, "App");
        AppStart.open(shell);
        AppStart.down(shell, shell.getString(R.string.settings_playback_error_log));
        AppStart.open(shell);
        AppStart.press(shell, "LEFT");
        assertEquals(List.of(shell.getString(R.string.settings_export)), AppStart.focused(shell));
        AppStart.press(shell, "ENTER");
        String savedTo = shell.getString(R.string.settings_backup_saved_to, "");
        String path = null;
        for (int i = 0; i < 40 && path == null; i++) {
            for (String text : AppStart.texts(shell)) if (text.startsWith(savedTo)) path = text.substring(savedTo.length());
            if (path == null) AppStart.settle(shell);
        }
        assertNotNull(AppStart.texts(shell).toString(), path);
        String exported = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        assertTrue(exported, exported.contains("--- last crash ---\n" + report));
    }
}
