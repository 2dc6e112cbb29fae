/*
 * Listener for loadable transfers. It is told of progress and of completion with a flag, decides
 * the Loader.LoadErrorAction on failure, and can be told of retries.
 */
package unnamed;

import java.io.IOException;
import androidx.media3.exoplayer.upstream.Loader;

public interface TransferListener2 {

    void onProgress(Loadable loadable, long j, long j2);

    void onFinished(Loadable loadable, long j, long j2, boolean z);

    Loader.LoadErrorAction onFailure(Loadable loadable, long j, long j2, IOException iOException, int i);

    /**
     * The default does nothing, so implementers override it only when retries matter.
     */
    default void onRetry(Loadable loadable, long time, long duration, int retryCount) {
    }
}
