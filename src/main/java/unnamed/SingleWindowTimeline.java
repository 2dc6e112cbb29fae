/*
 * Timeline with exactly one window, which describes the given MediaItem as a placeholder.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

public final class SingleWindowTimeline extends Timeline2 {
    public final MediaItem window;

    @Override // unnamed.Timeline2
    public final int getWindowCount() {
        return 1;
    }

    public SingleWindowTimeline(MediaItem mediaItem) {
        this.window = mediaItem;
    }

    @Override // unnamed.Timeline2
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long positionProjectionUs) {
        Object placeholder = Timeline.Window.SINGLE_WINDOW_UID;
        // windowIndex and positionProjectionUs are ignored. The window is marked not seekable and
        // dynamic, with no live configuration, default position 0 and the single period 0.
        window.set(placeholder, this.window, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0, 0L);
        window.isPlaceholder = true;
        return window;
    }

}
