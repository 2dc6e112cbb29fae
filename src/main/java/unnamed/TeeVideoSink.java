package unnamed;

import android.media.MediaFormat;

/**
 * Forwards each frame to both sinks with identical arguments, secondSink first; if secondSink
 * throws, firstSink is not called.
 */
public final class TeeVideoSink implements FrameListener {
    public final VideoFrameSink firstSink;
    public final FrameListener secondSink;

    public TeeVideoSink(VideoFrameSink videoFrameSink, FrameListener frameListener) {
        this.firstSink = videoFrameSink;
        this.secondSink = frameListener;
    }

    @Override
    public final void onFrameAvailable(long presentationTime, long releaseTime, Event4 event4, MediaFormat mediaFormat) {
        this.secondSink.onFrameAvailable(presentationTime, releaseTime, event4, mediaFormat);
        this.firstSink.onFrameAvailable(presentationTime, releaseTime, event4, mediaFormat);
    }
}
