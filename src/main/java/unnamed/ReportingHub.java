package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

import tv.own.owntv.player.PlaybackErrorLog$Kind;
import tv.own.owntv.player.PlayerFailureReason;

/**
 * The playback error log (PlaybackErrorLog, whose entry kind is PlaybackErrorLog$Kind), under the
 * name most of its callers use. Entries live in files/playback_errors.json as a JSON array, oldest
 * first; every write runs on {@link #executor}, one at a time, and keeps only the 25 most recent
 * entries (as DeferredAction3 kinds 27 and 28 clear and append).
 */
public final class ReportingHub {
    /** The shared reporting executor: one thread, so appends never interleave. */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ReportingHub() {
    }

    /** Device part of an entry: maker and model. */
    public static String deviceLabel() {
        return Build.MANUFACTURER + ' ' + Build.MODEL;
    }

    /** Build part of an entry: Android release and API level. */
    public static String buildLabel() {
        return "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ')';
    }

    /** Logs a player event (a fallback the player took); detail is kept as the raw text. */
    public static void report(Context context, String engine, boolean live, PlayerFailureReason reason, String detail) {
        append(context, engine, live, reason, detail, PlaybackErrorLog$Kind.EVENT);
    }

    /** Logs a playback failure shown to the user; detail is kept as its text, credentials masked. */
    public static void reportFailure(Context context, String engine, boolean live, PlayerFailureReason reason, String detail) {
        // A stream's credentials in its query, path and host parts are masked, as the first
        // commit's PlaybackReportEmitter reports a failed stream.
        String masked = detail == null ? null : MiscUtils.replaceRegex("(?i)(://)([^/@:]+)(:[^/@]*)?@",
                MiscUtils.replaceRegex("(?i)(://[^/]+/(?:live|movie|series|vod|timeshift)/)([^/]+)/([^/]+)/",
                        MiscUtils.replaceRegex("(?i)(username|password|user|pass|token|data|auth|signature|sig|key)=[^&]*", detail, "$1=***"),
                        "$1\u2022\u2022\u2022/\u2022\u2022\u2022/"),
                "$1***@");
        append(context, engine, live, reason, masked, PlaybackErrorLog$Kind.ERROR);
    }

    private static void append(Context context, String engine, boolean live, PlayerFailureReason reason, String detail,
            PlaybackErrorLog$Kind kind) {
        PlaybackLogEntry entry = new PlaybackLogEntry(System.currentTimeMillis(), engine, live, reason, null, detail,
                deviceLabel(), buildLabel(), null, null, null, null, null, false, false, kind);
        Context applicationContext = context.getApplicationContext();
        executor.execute(() -> {
            // A read failure counts as an empty log, so the log is rewritten with the new entry.
            List<PlaybackLogEntry> entries;
            try {
                entries = readEntries(applicationContext);
            } catch (Throwable t) {
                entries = new ArrayList<>();
            }
            entries.add(entry);
            try {
                writeEntries(applicationContext, entries.subList(Math.max(0, entries.size() - 25), entries.size()));
            } catch (Throwable ignored) {
            }
        });
    }

    /** Deletes the log, waiting until queued writes before it are done. */
    public static void clear(Context context) {
        Context applicationContext = context.getApplicationContext();
        java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        executor.execute(() -> {
            try {
                new File(applicationContext.getFilesDir(), "playback_errors.json").delete();
            } catch (Throwable ignored) {
            }
            latch.countDown();
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The stored entries, oldest first; an unreadable log gives an empty list. */
    public static List<PlaybackLogEntry> loadEntries(Context context) {
        try {
            return readEntries(context);
        } catch (Throwable t) {
            return new ArrayList<>();
        }
    }

    /** The stored entries, oldest first; no file gives an empty list, a bad file throws. */
    public static List<PlaybackLogEntry> readEntries(Context context) throws Exception {
        List<PlaybackLogEntry> entries = new ArrayList<>();
        File file = new File(context.getFilesDir(), "playback_errors.json");
        if (!file.exists()) {
            return entries;
        }
        JSONArray array = new JSONArray(FileUtils.readText(file));
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            String reason = o.optString("reason", null);
            String kind = o.optString("kind", null);
            entries.add(new PlaybackLogEntry(o.optLong("atMs"), o.optString("engine", null), o.optBoolean("live"),
                    reason != null ? PlayerFailureReason.valueOf(reason) : null, o.optString("spec", null),
                    o.optString("raw", null), o.optString("model", null), o.optString("android", null),
                    o.optString("legacyReason", null), o.optString("codec", null), o.optString("resolution", null),
                    o.optString("decoderKind", null), o.optString("decoderName", null), o.optBoolean("decoderHardware"),
                    o.optBoolean("decoderDirect"), kind != null ? PlaybackErrorLog$Kind.valueOf(kind) : PlaybackErrorLog$Kind.ERROR));
        }
        return entries;
    }

    /** Replaces the stored log with entries. */
    public static void writeEntries(Context context, List<PlaybackLogEntry> entries) throws Exception {
        JSONArray array = new JSONArray();
        for (PlaybackLogEntry e : entries) {
            JSONObject o = new JSONObject();
            o.put("atMs", e.atMs);
            o.put("engine", e.engine);
            o.put("live", e.live);
            o.put("reason", e.reason != null ? e.reason.name() : null);
            o.put("spec", e.spec);
            o.put("raw", e.raw);
            o.put("model", e.model);
            o.put("android", e.android);
            o.put("legacyReason", e.legacyReason);
            o.put("codec", e.codec);
            o.put("resolution", e.resolution);
            o.put("decoderKind", e.decoderKind);
            o.put("decoderName", e.decoderName);
            o.put("decoderHardware", e.decoderHardware);
            o.put("decoderDirect", e.decoderDirect);
            o.put("kind", e.kind.name());
            array.put(o);
        }
        kotlin.io.FilesKt.writeText(new File(context.getFilesDir(), "playback_errors.json"), array.toString(), kotlin.text.Charsets.UTF_8);
    }

    /** Writes a playback report to files/diagnostics/playback_report.txt and gives its path. */
    public static String writeReport(Context context, String text) {
        File dir = new File(context.getFilesDir(), "diagnostics");
        dir.mkdirs();
        File file = new File(dir, "playback_report.txt");
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
        return file.getAbsolutePath();
    }
}
