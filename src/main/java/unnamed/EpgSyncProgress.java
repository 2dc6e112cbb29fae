package unnamed;

import android.content.Context;
import android.os.SystemClock;
import androidx.work.WorkerParameters;
import java.util.UUID;
import tv.own.owntv.core.sync.work.EpgSyncWorker;
import kotlin.Pair;

/**
 * Collects channel and programme counts during an EPG sync and reports them. Only changes are
 * reported, and the foreground notification is throttled.
 */
public final class EpgSyncProgress
{
    public final EpgSyncWorker worker;
    public final int baseProgrammes;
    public final long providerId;
    public final String sourceUrl;
    public final ProgressCallback listener;
    public boolean pending;
    public int currentChannels;
    public int currentProgrammes;
    public long lastReportTime;
    public long lastSyncTime;
    public int lastChannels;
    public int lastProgrammes;

    public EpgSyncProgress( EpgSyncWorker epgSyncWorker, int baseProgrammes, long providerId, String sourceUrl, ProgressCallback listener )
    {
        this.worker = epgSyncWorker;
        this.baseProgrammes = baseProgrammes;
        this.providerId = providerId;
        this.sourceUrl = sourceUrl;
        this.listener = listener;
        // Set to -1 so the first real counts always differ from the stored ones.
        this.lastChannels = -1;
        this.lastProgrammes = -1;
    }

    /**
     * Builds the notification with baseProgrammes, not the current programme count.
     */
    public static SyncForegroundInfo fetchEpg( EpgSyncProgress epgSyncProgress )
    {
        int baseProgrammes = epgSyncProgress.baseProgrammes;
        EpgSyncWorker epgSyncWorker = epgSyncProgress.worker;
        return Engine.buildForegroundInfo( epgSyncWorker.a,
                epgSyncProgress.providerId,
                epgSyncProgress.sourceUrl,
                baseProgrammes,
                epgSyncWorker.notificationFactory );
    }

    /**
     * Does nothing unless pending, and clears pending on every other path.
     */
    public final void reportProgress( long now )
    {
        EpgSyncWorker epgSyncWorker = this.worker;
        WorkerParameters workerParameters = epgSyncWorker.b;
        if ( !this.pending )
        {
            return;
        }
        int channels = this.currentChannels;
        int programmes = this.currentProgrammes;
        // An unchanged report is dropped only after one report has gone out; lastSyncTime 0 means
        // none has yet.
        if ( channels == this.lastChannels && programmes == this.lastProgrammes && this.lastSyncTime != 0 )
        {
            this.pending = false;
            return;
        }
        Pair[] pairs = {
                new Pair(
                        "channels",
                        (Integer) channels
                ), new Pair(
                        "programmes",
                        (Integer) programmes
                ), new Pair(
                        "baseProgrammes",
                        (Integer) this.baseProgrammes
                )
        };
        // Progress data carries three keys: channels, programmes and baseProgrammes.
        DataBuilder builder = new DataBuilder( (byte) 1 );
        for ( int index = 0; index < 3; index++ )
        {
            Pair pair = pairs[ index ];
            String key = (String) pair.getFirst();
            builder.putValue( pair.getSecond(), key );
        }
        DataKey data = builder.createSavedState();
        ProgressReporter progressReporter = workerParameters.h;
        java.util.UUID uuid = workerParameters.a;
        TaskQueue taskQueue = progressReporter.progressNotifier.executor;
        TaskRunner5 taskRunner5 = new TaskRunner5( progressReporter, uuid, data, (byte) 2 );
        taskQueue.getClass();
        ExecutorDispatchTask executorDispatchTask = new ExecutorDispatchTask( taskQueue, "updateProgress", taskRunner5, (byte) 1 );
        Closer2.submit( executorDispatchTask );
        // The listener gets every changed count; only the notification below is throttled.
        this.listener.invoke(
                (Integer) channels,
                (Integer) programmes
        );
        // The foreground notification is refreshed at most every 2 seconds
        if ( now - this.lastReportTime >= 2000 )
        {
            this.lastReportTime = now;
            // Any failure here is swallowed so that the counts below are still recorded and
            // pending is cleared.
            try
            {
                SyncForegroundInfo foregroundInfo = Engine.buildForegroundInfo( epgSyncWorker.a, this.providerId, this.sourceUrl, programmes, epgSyncWorker.notificationFactory );
                WorkProgressUpdater2 workProgressUpdater2 = workerParameters.i;
                Context context = epgSyncWorker.a;
                java.util.UUID uuid2 = workerParameters.a;
                TaskQueue taskQueue2 = workProgressUpdater2.progressDao.executor;
                ForegroundTask foregroundTask = new ForegroundTask( workProgressUpdater2, uuid2, foregroundInfo, context, (byte) 3 );
                taskQueue2.getClass();
                ExecutorDispatchTask executorDispatchTask2 = new ExecutorDispatchTask( taskQueue2, "setForegroundAsync", foregroundTask, (byte) 1 );
                Closer2.submit( executorDispatchTask2 );
            }
            catch ( Throwable ignored )
            {
            }
        }
        this.lastSyncTime = now;
        this.lastChannels = channels;
        this.lastProgrammes = programmes;
        this.pending = false;
    }

    /**
     * Uses elapsedRealtime, which is monotonic, so the 2-second window ignores wall-clock changes.
     */
    public final void flushIfPending()
    {
        if ( this.pending )
        {
            reportProgress( SystemClock.elapsedRealtime() );
        }
    }
}
