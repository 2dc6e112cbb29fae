/*
 * Runs one of three coroutine bodies bound to a Context, chosen by the variant byte. Variants 0
 * and 2 return the playback log entries from ReportingHub.loadEntries. Variant 1 builds a
 * plain-text playback report and returns what ReportingHub.writeReport gives back, or null if
 * anything throws. The report has a device header, then the last crash file, then each log entry,
 * then recent AppLog lines. invoke always goes through create, so each run uses a new instance
 * with the same variant and context.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import tv.own.owntv.player.PlaybackErrorLog$Kind;
import tv.own.owntv.player.PlayerFailureReason;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlaybackReportCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body run by invokeSuspend, and create copies it into each new instance; any
     * value other than 0 or 1 behaves like 2.
     */
    public final byte variant;
    public final Context $context;

    public PlaybackReportCollector(Context context, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            case 0:
                return ((PlaybackReportCollector) create(scope, continuation)).invokeSuspend(unit);
            case 1:
                return ((PlaybackReportCollector) create(scope, continuation)).invokeSuspend(unit);
            default:
                return ((PlaybackReportCollector) create(scope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new PlaybackReportCollector(this.$context, continuation, (byte) 0);
            case 1:
                return new PlaybackReportCollector(this.$context, continuation, (byte) 1);
            default:
                return new PlaybackReportCollector(this.$context, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                // Rethrows if the resumed value is a failed Result, so a failure from the caller
                // surfaces before any loading starts.
                kotlin.ResultKt.throwOnFailure(obj);
                ExecutorService executorService = ReportingHub.executor;
                return ReportingHub.loadEntries(this.$context);
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(obj);
                ExecutorService executorService = ReportingHub.executor;
                Context context = this.$context;
                Object report;
                try {
                    // The application context supplies both the files directory for the crash file
                    // and the context passed to loadEntries.
                    Context applicationContext = context.getApplicationContext();
                    // Formats in the device's default time zone; the same formatter stamps the
                    // header and every entry.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    StringBuilder sb = new StringBuilder();
                    sb.append("OwnTV playback report");
                    sb.append('\n');
                    // Produces a line shaped like "MANUFACTURER MODEL · Android RELEASE (API N)".
                    sb.append(Build.MANUFACTURER + ' ' + Build.MODEL + " · Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ')');
                    sb.append('\n');
                    sb.append("Exported " + dateFormat.format(new Date()));
                    sb.append('\n');
                    sb.append('\n');
                    // A failure while reading the crash file only leaves that section out
                    Object lastCrashResult;
                    try {
                        // Looks in filesDir/diagnostics/last_crash.txt; a missing file is turned
                        // into null so no read is attempted.
                        File file = new File(new File(applicationContext.getFilesDir(), "diagnostics"), "last_crash.txt");
                        if (!file.exists()) {
                            file = null;
                        }
                        if (file != null) {
                            String readText = FileUtils.readText(file);
                            lastCrashResult = readText;
                            // Blank content counts as no crash, so the section heading is not
                            // written for an empty or whitespace-only file.
                            if (kotlin.text.StringsKt.isBlank(readText)) {
                                lastCrashResult = null;
                            }
                        } else {
                            lastCrashResult = null;
                        }
                    } catch (Throwable th) {
                        lastCrashResult = kotlin.ResultKt.createFailure(th);
                    }
                    // A wrapped failure maps to null here, the same as a missing or blank file.
                    String lastCrash = (String) (lastCrashResult instanceof kotlin.Result.Failure ? null : lastCrashResult);
                    if (lastCrash != null) {
                        sb.append("--- last crash ---");
                        sb.append('\n');
                        sb.append(lastCrash);
                        sb.append('\n');
                        sb.append('\n');
                    }
                    // Each entry yields a "[time] kind · engine · live|vod" line, then indented
                    // reason, spec and raw lines only for non-null fields, then a blank line;
                    // entries keep the order loadEntries returns.
                    for (PlaybackLogEntry playbackLogEntry : (List<PlaybackLogEntry>) ReportingHub.loadEntries(applicationContext)) {
                        String format = dateFormat.format(new Date(playbackLogEntry.atMs));
                        PlaybackErrorLog$Kind playbackErrorLog$Kind = playbackLogEntry.kind;
                        String str = playbackLogEntry.engine;
                        String mode = playbackLogEntry.live ? "live" : "vod";
                        sb.append('[' + format + "] " + playbackErrorLog$Kind + " · " + str + " · " + mode);
                        sb.append('\n');
                        PlayerFailureReason playerFailureReason = playbackLogEntry.reason;
                        if (playerFailureReason != null) {
                            sb.append("  reason: " + playerFailureReason);
                            sb.append('\n');
                        }
                        String str2 = playbackLogEntry.spec;
                        if (str2 != null) {
                            sb.append("  spec  : " + str2);
                            sb.append('\n');
                        }
                        String str3 = playbackLogEntry.raw;
                        if (str3 != null) {
                            sb.append("  raw   : " + str3);
                            sb.append('\n');
                        }
                        sb.append('\n');
                    }
                    String recentLines;
                    // The lines are joined with newline separators while AppLog.lock is held.
                    synchronized (AppLog.lock) {
                        recentLines = ListUtils.joinToString(AppLog.recentLines, "\n", null, null, null, 62);
                    }
                    // An empty recentLines list joins to an empty string, so the diagnostics
                    // section is skipped.
                    if (!kotlin.text.StringsKt.isBlank(recentLines)) {
                        sb.append("--- live diagnostics (most recent) ---");
                        sb.append('\n');
                        sb.append(recentLines);
                        sb.append('\n');
                    }
                    report = ReportingHub.writeReport(applicationContext, sb.toString());
                } catch (Throwable th) {
                    report = kotlin.ResultKt.createFailure(th);
                }
                // Callers get the written report's result as a String, or null on failure.
                return (String) (!(report instanceof kotlin.Result.Failure) ? report : null);
            }
            // Same as variant 0: loads and returns the log entries.
            default: {
                kotlin.ResultKt.throwOnFailure(obj);
                ExecutorService executorService = ReportingHub.executor;
                return ReportingHub.loadEntries(this.$context);
            }
        }
    }
}
