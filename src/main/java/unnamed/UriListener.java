/*
 * Callback contract: a start notice, then a boolean decision per requested URI given load-error
 * info and a live flag.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public interface UriListener {

    void onStarted();

    boolean onUriRequested(Uri contentUri, LoadErrorHandlingPolicy.LoadErrorInfo errorListener, boolean liveStream);
}
