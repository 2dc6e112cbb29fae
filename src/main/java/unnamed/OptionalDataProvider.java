/*
 * Three optional hooks with do-nothing defaults: getExtra and getBytes return null, and onAccept
 * leaves the builder untouched.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;

public interface OptionalDataProvider {
    default Format getExtra() {
        return null;
    }

    default void onAccept(MediaMetadata.Builder writer) {
    }

    default byte[] getBytes() {
        return null;
    }
}
