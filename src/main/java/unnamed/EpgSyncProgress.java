/*
 * Throttles and publishes progress for an EPG sync worker. Callers set currentChannels and
 * currentProgrammes and raise pending. reportProgress then turns these into WorkManager progress
 * Data and a listener callback, and at most every two seconds a new foreground notification. The
 * last reported counts and times are kept so that a repeat of the same counts is dropped without
 * being sent again. flushIfPending sends any held report using the elapsedRealtime clock, so any
 * now passed to reportProgress must come from that same clock.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import androidx.work.ListenableWorker;
import kotlin.Pair;

public final class EpgSyncProgress
{
    public final ListenableWorker worker;
    public final int baseProgrammes;
    public final long providerId;
    public final String sourceUrl;
    public final kotlin.jvm.functions.Function2 listener;
    public final NotificationFactory notificationFactory;
    /**
     * Set by callers when new counts are waiting; cleared by every reportProgress call that gets
     * past the first check, whether it sends or not.
     */
    public boolean pending;
    public int currentChannels;
    public int currentProgrammes;
    public long lastReportTime;
    public long lastSyncTime;
    public int lastChannels;
    public int lastProgrammes;

    public EpgSyncProgress( ListenableWorker epgSyncWorker, int baseProgrammes, long providerId, String sourceUrl, NotificationFactory notificationFactory, kotlin.jvm.functions.Function2 listener )
    {
        this.worker = epgSyncWorker;
        this.baseProgrammes = baseProgrammes;
        this.providerId = providerId;
        this.sourceUrl = sourceUrl;
        this.listener = listener;
        this.notificationFactory = notificationFactory;
        // Together with lastSyncTime still 0, these ensure the very first report is always sent,
        // even when both counts are 0.
        this.lastChannels = -1;
        this.lastProgrammes = -1;
    }

    /**
     * Builds the foreground notification info from the fixed baseProgrammes count rather than the
     * live programme count.
     */
    public static androidx.work.ForegroundInfo fetchEpg( EpgSyncProgress epgSyncProgress )
    {
        int baseProgrammes = epgSyncProgress.baseProgrammes;
        ListenableWorker epgSyncWorker = epgSyncProgress.worker;
        return EpgSyncNotificationsKt.epgSyncForegroundInfo( epgSyncWorker.getApplicationContext(),
                epgSyncProgress.providerId,
                epgSyncProgress.sourceUrl,
                baseProgrammes,
                epgSyncProgress.notificationFactory );
    }

    public final void reportProgress( long now )
    {
        ListenableWorker epgSyncWorker = this.worker;
        if ( !this.pending )
        {
            return;
        }
        int channels = this.currentChannels;
        int programmes = this.currentProgrammes;
        // Dropped only when both counts match the last report and a report has already been sent;
        // a change in either count forces a new one.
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
        androidx.work.Data.Builder builder = new androidx.work.Data.Builder();
        // Copies the three key and value pairs into the Data builder, so workers observing
        // progress see channels, programmes and baseProgrammes.
        for ( int index = 0; index < 3; index++ )
        {
            Pair pair = pairs[ index ];
            String key = (String) pair.getFirst();
            builder.put( key, pair.getSecond() );
        }
        androidx.work.Data data = builder.build();
        epgSyncWorker.setProgressAsync( data );
        this.listener.invoke(
                (Integer) channels,
                (Integer) programmes
        );
        // The foreground notification is refreshed at most every 2 seconds
        if ( now - this.lastReportTime >= 2000 )
        {
            // The time is stored before the notification is built, so a failure inside the try
            // still waits a full two seconds before the next attempt.
            this.lastReportTime = now;
            try
            {
                androidx.work.ForegroundInfo foregroundInfo = EpgSyncNotificationsKt.epgSyncForegroundInfo( epgSyncWorker.getApplicationContext(), this.providerId, this.sourceUrl, programmes, this.notificationFactory );
                epgSyncWorker.setForegroundAsync( foregroundInfo );
            }
            catch ( Throwable ignored )
            {
            }
        }
        // Stores the snapshot that the next call compares against for duplicates.
        this.lastSyncTime = now;
        this.lastChannels = channels;
        this.lastProgrammes = programmes;
        this.pending = false;
    }

    public final void flushIfPending()
    {
        if ( this.pending )
        {
            reportProgress( SystemClock.elapsedRealtime() );
        }
    }
}
