package unnamed;

import android.os.SystemClock;
import androidx.work.WorkerParameters;
import java.util.UUID;
import tv.own.owntv.core.sync.work.CatalogSyncWorker;

/**
 * Reports catalog sync progress for one worker through WorkManager. It remembers the counts last
 * sent so that a flush with unchanged counts sends nothing.
 */
public final class CatalogSyncProgressReporter {

    public final CatalogSyncWorker worker;
    public final SyncOptions activeFlags;
    public final int baseItemCount;

    public long lastReportTime;
    public int lastLiveProcessed;
    public int lastMoviesProcessed;
    public int lastSeriesProcessed;
    public int totalProcessed;
    public boolean liveStarted;
    public boolean moviesStarted;
    public boolean seriesStarted;
    public SyncProgress pendingProgress;

    public CatalogSyncProgressReporter(CatalogSyncWorker worker, SyncOptions activeFlags, int baseItemCount) {
        this.worker = worker;
        this.activeFlags = activeFlags;
        this.baseItemCount = baseItemCount;
    }

    /**
     * Sends the pending snapshot only if one of its three counts differs from the last report. The
     * snapshot is dropped either way, so a second flush does nothing.
     */
    public final void flushPending() {
        SyncProgress progress = pendingProgress;
        if (progress != null
                && (progress.liveProcessed != lastLiveProcessed
                || progress.moviesProcessed != lastMoviesProcessed
                || progress.seriesProcessed != lastSeriesProcessed)) {
            // Publish the pending progress only when its counts differ from the last report.
            publishProgress(progress, SystemClock.elapsedRealtime());
        }
        pendingProgress = null;
    }

    /**
     * Sends all-zero counts and sets totalProcessed to 0. The last counts and started flags are
     * left as they were, so flushPending still compares against the last publishProgress values.
     */
    public final void publishBaselineProgress() {
        // Publish zero counts together with the initial active flags.
        long now = SystemClock.elapsedRealtime();
        ValuePair[] entries = new ValuePair[7];
        entries[0] = new ValuePair("baseItemCount", baseItemCount);
        entries[1] = new ValuePair("liveProcessed", 0);
        entries[2] = new ValuePair("moviesProcessed", 0);
        entries[3] = new ValuePair("seriesProcessed", 0);
        entries[4] = new ValuePair("liveActive", activeFlags.liveActive);
        entries[5] = new ValuePair("moviesActive", activeFlags.moviesActive);
        entries[6] = new ValuePair("seriesActive", activeFlags.seriesActive);
        DataBuilder builder = new DataBuilder((byte) 1);
        // Each key comes from entry.first, and put takes the value before the key.
        for (int i = 0; i < 7; i++) {
            ValuePair entry = entries[i];
            String key = (String) entry.first;
            builder.put(entry.second, key);
        }
        WorkData progressData = builder.build();
        WorkerParameters params = worker.mWorkerParams;
        ProgressWriter progressWriter = params.mProgressUpdater;
        UUID workId = params.mId;
        SerialRunner serialExecutor = progressWriter.taskExecutor.serialExecutor;
        DeferredTask updateTask = new DeferredTask(progressWriter, workId, progressData, (byte) 2);
        // The update is queued on the task executor's serial executor. The returned future is
        // discarded, so nothing here waits for the write or sees it fail.
        FutureAdapter.getFuture(new FutureResolver(serialExecutor, "updateProgress", updateTask, (byte) 1));
        lastReportTime = now;
        totalProcessed = 0;
    }

    public final void publishProgress(SyncProgress progress, long now) {
        // Send progress back to WorkManager.
        ValuePair[] entries = new ValuePair[7];
        entries[0] = new ValuePair("baseItemCount", baseItemCount);
        entries[1] = new ValuePair("liveProcessed", progress.liveProcessed);
        entries[2] = new ValuePair("moviesProcessed", progress.moviesProcessed);
        entries[3] = new ValuePair("seriesProcessed", progress.seriesProcessed);
        entries[4] = new ValuePair("liveActive", progress.liveActive);
        entries[5] = new ValuePair("moviesActive", progress.moviesActive);
        entries[6] = new ValuePair("seriesActive", progress.seriesActive);
        DataBuilder builder = new DataBuilder((byte) 1);
        for (int i = 0; i < 7; i++) {
            ValuePair entry = entries[i];
            String key = (String) entry.first;
            builder.put(entry.second, key);
        }
        WorkData progressData = builder.build();
        WorkerParameters params = worker.mWorkerParams;
        ProgressWriter progressWriter = params.mProgressUpdater;
        UUID workId = params.mId;
        SerialRunner serialExecutor = progressWriter.taskExecutor.serialExecutor;
        DeferredTask updateTask = new DeferredTask(progressWriter, workId, progressData, (byte) 2);
        FutureAdapter.getFuture(new FutureResolver(serialExecutor, "updateProgress", updateTask, (byte) 1));
        lastReportTime = now;
        lastLiveProcessed = progress.liveProcessed;
        lastMoviesProcessed = progress.moviesProcessed;
        lastSeriesProcessed = progress.seriesProcessed;
        // Sum of the three counts, for example 10 live, 5 movies and 0 series gives 15.
        totalProcessed = lastLiveProcessed + lastMoviesProcessed + lastSeriesProcessed;
        // The started flags only ever go from false to true. A later report of zero does not clear
        // them.
        if (lastLiveProcessed > 0) {
            liveStarted = true;
        }
        if (lastMoviesProcessed > 0) {
            moviesStarted = true;
        }
        if (lastSeriesProcessed > 0) {
            seriesStarted = true;
        }
        pendingProgress = null;
    }
}
