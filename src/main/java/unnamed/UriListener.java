package unnamed;

import android.net.Uri;

public interface UriListener {

    void onStarted();

    /**
     * Receives the content URI, an error sink and a live-stream flag, and returns a boolean
     * answer.
     */
    boolean onUriRequested(Uri contentUri, ErrorInfo2 errorListener, boolean liveStream);
}
