package unnamed;

import android.media.MediaFormat;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

/**
 * Video frame metadata listener that passes each about-to-render notification to two listeners,
 * second then first, with identical arguments. Neither listener is null-checked, and an exception
 * from the second stops the first from being called.
 */
public final class TeeVideoSink implements VideoFrameMetadataListener {
    public final VideoFrameMetadataListener firstSink;
    public final VideoFrameMetadataListener secondSink;

    public TeeVideoSink(VideoFrameMetadataListener videoFrameSink, VideoFrameMetadataListener frameListener) {
        this.firstSink = videoFrameSink;
        this.secondSink = frameListener;
    }

    @Override
    public final void onVideoFrameAboutToBeRendered(long presentationTime, long releaseTime, Format event4, MediaFormat mediaFormat) {
        this.secondSink.onVideoFrameAboutToBeRendered(presentationTime, releaseTime, event4, mediaFormat);
        this.firstSink.onVideoFrameAboutToBeRendered(presentationTime, releaseTime, event4, mediaFormat);
    }
}
