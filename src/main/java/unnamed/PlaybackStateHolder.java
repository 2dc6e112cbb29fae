/*
 * Exposes two accessors, one returning a Coil Image and one returning a Coil ImageRequest.
 */
package unnamed;

import coil3.Image;
import coil3.request.ImageRequest;

public interface PlaybackStateHolder {
    Image getSession();
    ImageRequest getPlaybackState();
}
