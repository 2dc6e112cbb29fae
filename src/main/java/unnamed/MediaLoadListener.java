/*
 * Declares six callbacks over the life of media loads, each taking a window index and media period
 * id so one implementation can tell events for different windows and periods apart.
 */
package unnamed;

import java.io.IOException;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * Per-load callbacks, each keyed by window index, media period id and load data. Upstream discard and
 * format change carry no LoadEventInfo.
 */
public interface MediaLoadListener {
    void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
                       MediaLoadData mediaLoadData);

    /**
     * Also carries the IOException raised by the load and the caller's wasCanceled flag.
     */
    void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
                     MediaLoadData mediaLoadData, IOException iOException,
                     boolean wasCanceled);

    /**
     * Unlike the other load callbacks, it also receives the loaded byte count as an int.
     */
    void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
                         MediaLoadData mediaLoadData, int bytesLoaded);

    void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
                             MediaLoadData mediaLoadData);

    void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
                                   MediaLoadData mediaLoadData);

    void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
                        MediaLoadData mediaLoadData);
}
