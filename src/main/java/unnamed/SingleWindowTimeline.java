package unnamed;

/**
 * Timeline that always reports exactly one window.
 */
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
    public final Window2 getWindow(int windowIndex, Window2 window, long positionProjectionUs) {
        Object placeholder = Window2.PLACEHOLDER;
        // windowIndex is ignored. Every call fills the same placeholder window, with each time
        // left at Long.MIN_VALUE + 1.
        window.set(this.window, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0L);
        window.isPlaceholder = true;
        return window;
    }

}
