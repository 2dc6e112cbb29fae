/*
 * Throttles the progress of a sync worker before sending it to WorkManager as a seven-key Data
 * map. publishBaselineProgress sends zero counts with the initial active flags. onProgress then
 * gets every snapshot and keeps the newest one as pending. It publishes a snapshot at once when a
 * section first shows items, or when enough time and enough new items have built up.
 * publishProgress records the sent counts, the started flags and the report time, and clears the
 * pending snapshot. flushPending sends any pending snapshot whose counts differ from the last
 * report.
 */
package unnamed;

import android.os.SystemClock;
import androidx.work.ListenableWorker;

public final class CatalogSyncProgressReporter {

    public final ListenableWorker worker;
    public final SyncOptions activeFlags;
    /**
     * Sent unchanged as baseItemCount in every report.
     */
    public final int baseItemCount;

    /**
     * elapsedRealtime value, in milliseconds, of the last publish; onProgress measures its 750 ms
     * window from it.
     */
    public long lastReportTime;
    public int lastLiveProcessed;
    public int lastMoviesProcessed;
    public int lastSeriesProcessed;
    /**
     * Sum of the three counts at the last publish; onProgress measures its 1000-item threshold
     * against it.
     */
    public int totalProcessed;
    /**
     * These three flags become true once their section has published a positive count; until then,
     * any positive count for that section skips the throttle.
     */
    public boolean liveStarted;
    public boolean moviesStarted;
    public boolean seriesStarted;
    /**
     * Newest snapshot not yet published; publishProgress and flushPending clear it.
     */
    public SyncProgress pendingProgress;

    public CatalogSyncProgressReporter(ListenableWorker worker, SyncOptions activeFlags, int baseItemCount) {
        this.worker = worker;
        this.activeFlags = activeFlags;
        this.baseItemCount = baseItemCount;
    }

    public final void flushPending() {
        SyncProgress progress = pendingProgress;
        if (progress != null
                && (progress.liveProcessed != lastLiveProcessed
                || progress.moviesProcessed != lastMoviesProcessed
                || progress.seriesProcessed != lastSeriesProcessed)) {
            // Publish the pending progress only when its counts differ from the last report.
            publishProgress(progress, SystemClock.elapsedRealtime());
        }
        // Cleared even when nothing was sent, so a second flush does nothing.
        pendingProgress = null;
    }

    public final void publishBaselineProgress() {
        // Publish zero counts together with the initial active flags.
        long now = SystemClock.elapsedRealtime();
        // Only lastReportTime and totalProcessed are reset here; the last per-section counts and
        // the started flags keep their values.
        kotlin.Pair[] entries = new kotlin.Pair[7];
        entries[0] = new kotlin.Pair("baseItemCount", baseItemCount);
        entries[1] = new kotlin.Pair("liveProcessed", 0);
        entries[2] = new kotlin.Pair("moviesProcessed", 0);
        entries[3] = new kotlin.Pair("seriesProcessed", 0);
        entries[4] = new kotlin.Pair("liveActive", activeFlags.live);
        entries[5] = new kotlin.Pair("moviesActive", activeFlags.movies);
        entries[6] = new kotlin.Pair("seriesActive", activeFlags.series);
        androidx.work.Data.Builder builder = new androidx.work.Data.Builder();
        // Each key comes from entry.first and its value from entry.second.
        for (int i = 0; i < 7; i++) {
            kotlin.Pair entry = entries[i];
            String key = (String) entry.getFirst();
            builder.put(key, entry.getSecond());
        }
        androidx.work.Data progressData = builder.build();
        worker.setProgressAsync(progressData);
        lastReportTime = now;
        // Counting restarts from zero, so the next throttled publish needs 1000 items in total
        // since the baseline.
        totalProcessed = 0;
    }

    /**
     * Takes each progress snapshot of the running sync. The latest one is kept as pending even
     * when it is not published now. A section with a positive count that has not started yet
     * publishes at once; otherwise a publish needs both 750 ms since the last report and at least
     * 1000 new items.
     */
    public final void onProgress(SyncProgress progress) {
        pendingProgress = progress;
        long now = SystemClock.elapsedRealtime();
        int live = progress.liveProcessed;
        int movies = progress.moviesProcessed;
        int series = progress.seriesProcessed;
        // Returns without publishing only when every section with items has already started and
        // the window or the item threshold is not yet met. Example: with the last report at time 0
        // and a total of 0, live 900 at time 1000 has waited long enough, but 900 - 0 < 1000, so
        // it returns. Live 1200 publishes. Movies going from 0 to 5 while moviesStarted is false
        // publishes at once.
        if ((live <= 0 || liveStarted) && (movies <= 0 || moviesStarted) && (series <= 0 || seriesStarted)
                && (now - lastReportTime < 750L || live + movies + series - totalProcessed < 1000)) {
            return;
        }
        publishProgress(progress, now);
    }

    public final void publishProgress(SyncProgress progress, long now) {
        // Send progress back to WorkManager.
        kotlin.Pair[] entries = new kotlin.Pair[7];
        entries[0] = new kotlin.Pair("baseItemCount", baseItemCount);
        entries[1] = new kotlin.Pair("liveProcessed", progress.liveProcessed);
        entries[2] = new kotlin.Pair("moviesProcessed", progress.moviesProcessed);
        entries[3] = new kotlin.Pair("seriesProcessed", progress.seriesProcessed);
        entries[4] = new kotlin.Pair("liveActive", progress.liveActive);
        entries[5] = new kotlin.Pair("moviesActive", progress.moviesActive);
        entries[6] = new kotlin.Pair("seriesActive", progress.seriesActive);
        androidx.work.Data.Builder builder = new androidx.work.Data.Builder();
        for (int i = 0; i < 7; i++) {
            kotlin.Pair entry = entries[i];
            String key = (String) entry.getFirst();
            builder.put(key, entry.getSecond());
        }
        androidx.work.Data progressData = builder.build();
        worker.setProgressAsync(progressData);
        lastReportTime = now;
        // These counts are what flushPending compares against to skip a duplicate report.
        lastLiveProcessed = progress.liveProcessed;
        lastMoviesProcessed = progress.moviesProcessed;
        lastSeriesProcessed = progress.seriesProcessed;
        totalProcessed = lastLiveProcessed + lastMoviesProcessed + lastSeriesProcessed;
        // A flag only ever goes from false to true, so each section skips the throttle once at
        // most.
        if (lastLiveProcessed > 0) {
            liveStarted = true;
        }
        if (lastMoviesProcessed > 0) {
            moviesStarted = true;
        }
        if (lastSeriesProcessed > 0) {
            seriesStarted = true;
        }
        // The snapshot just sent is no longer pending, so a following flushPending sends nothing.
        pendingProgress = null;
    }
}
