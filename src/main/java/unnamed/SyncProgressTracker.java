/*
 * Keeps the latest progress of the live, movie and series sync phases and reports a full snapshot
 * after each update. Which phases are enabled is fixed from SyncOptions at construction.
 */
package unnamed;

import tv.own.owntv.core.sync.SyncPhase;

public final class SyncProgressTracker {

    public final kotlin.jvm.functions.Function1 listener;
    public final Object lock;
    /**
     * Each counter keeps the last value reported for its phase and starts at 0.
     */
    public int liveProgress;
    public int moviesProgress;
    public int seriesProgress;
    public final boolean liveEnabled;
    public final boolean moviesEnabled;
    public final boolean seriesEnabled;

    public SyncProgressTracker(SyncOptions options, kotlin.jvm.functions.Function1 onProgressUpdated) {
        super();

        this.listener = onProgressUpdated;
        this.lock = new Object();
        this.liveEnabled = options.live;
        this.moviesEnabled = options.movies;
        this.seriesEnabled = options.series;
    }

    public final void reportProgress(SyncPhase phase, int progress) {
        SyncProgress snapshot;
        // The lock makes each update and its snapshot one step, so concurrent reports never mix
        // counters. The listener runs only after the lock is released.
        synchronized (this.lock) {
            switch (phase) {
                case LIVE:
                    this.liveProgress = progress;
                    break;
                case MOVIES:
                    this.moviesProgress = progress;
                    break;

                case SERIES:
                    this.seriesProgress = progress;
                    break;

                // Any phase other than the three listed throws NoWhenBranchMatchedException.
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            snapshot = new SyncProgress(this.liveProgress, this.moviesProgress,
                    this.seriesProgress, this.liveEnabled, this.moviesEnabled,
                    this.seriesEnabled);
        }
        this.listener.invoke(snapshot);
    }

}
