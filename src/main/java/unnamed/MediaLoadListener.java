package unnamed;

import java.io.IOException;

/**
 * Per-load callbacks, each keyed by window index, event and media period. Upstream discard and
 * format change carry no DataSpec.
 */
public interface MediaLoadListener {
    void onLoadStarted(int windowIndex, Event3 event, DataSpec dataSpec,
                       MediaPeriodIdentifier mediaPeriodId);

    void onLoadError(int windowIndex, Event3 event, DataSpec dataSpec,
                     MediaPeriodIdentifier mediaPeriodId, IOException iOException,
                     boolean wasCanceled);

    void onLoadCompleted(int windowIndex, Event3 event, DataSpec dataSpec,
                         MediaPeriodIdentifier mediaPeriodId, int bytesLoaded);

    void onUpstreamDiscarded(int windowIndex, Event3 event,
                             MediaPeriodIdentifier mediaPeriodId);

    void onDownstreamFormatChanged(int windowIndex, Event3 event,
                                   MediaPeriodIdentifier mediaPeriodId);

    void onLoadCanceled(int windowIndex, Event3 event, DataSpec dataSpec,
                        MediaPeriodIdentifier mediaPeriodId);
}
