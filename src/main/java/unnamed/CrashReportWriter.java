package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

/**
 * Writes the crash report that CrashReportingHandler stores before the process dies. Moved here
 * from ComposeUtilsKt, together with the live-diagnostics provider the app installs at start.
 */
public final class CrashReportWriter {
    public static Function0 diagnosticsProvider;

    private CrashReportWriter() {
    }

    public static void writeCrashReport(Context context, Thread thread, Throwable e) throws IOException {
        // Locale.US keeps the timestamp digits in a fixed form, whatever the device locale.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        StringBuilder builder = new StringBuilder("OwnTV " + BuildInfo.versionName() + " (" + BuildInfo.versionCode() + ")");
        builder.append('\n');
        builder.append(Build.MANUFACTURER + " " + Build.MODEL + " \u00b7 Android " + Build.VERSION.RELEASE + " (API "
                + Build.VERSION.SDK_INT + ")");
        builder.append('\n');
        builder.append("Crashed " + time + " on thread \"" + thread.getName() + "\"");
        builder.append("\n\n");
        builder.append(Log.getStackTraceString(e));
        builder.append('\n');
        Object diagnostics;
        // A failing diagnostics provider is caught and treated as no text, so it cannot replace
        // the crash being reported.
        try {
            Function0 provider = diagnosticsProvider;
            if (provider != null) {
                diagnostics = (String) provider.invoke();
            } else {
                diagnostics = null;
            }
        } catch (Throwable failure) {
            diagnostics = ResultKt.createFailure(failure);
        }
        String text = (String) (!(diagnostics instanceof Result.Failure) ? diagnostics : null);
        if (text == null) {
            text = "";
        }
        if (!kotlin.text.StringsKt.isBlank(text)) {
            builder.append("--- live diagnostics leading up to the crash ---\n");
            builder.append(text);
            builder.append('\n');
        }
        String report = builder.toString();
        // Every crash writes the same path, diagnostics/last_crash.txt under the app's files
        // directory.
        File file = new File(new File(context.getFilesDir(), "diagnostics"), "last_crash.txt");
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        FilesKt.writeText(file, report, Charsets.UTF_8);
    }
}
