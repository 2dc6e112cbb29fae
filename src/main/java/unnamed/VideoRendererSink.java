/*
 * Contract for a video output sink. It is configured with a format, an offset and effects, takes
 * input frames and render calls with positions, reports readiness and is bound to an output
 * surface and listeners. Play, pause, flush, reset and release control its lifecycle, and further
 * setters adjust speed, stream offset, audio session and z-order.
 */
package unnamed;

import android.view.Surface;

import java.util.List;
import androidx.media3.common.Format;
import androidx.media3.common.util.Size;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;
import androidx.media3.exoplayer.video.VideoSink;

public interface VideoRendererSink {
    void configure(final Format format, final long offsetUs, final int kind, final List effects);
    void setForceZOrderEnabled(final boolean enabled);
    /**
     * Declared to throw the checked VideoSinkException, so every caller must handle it.
     */
    void render(final long positionUs, final long elapsedUs) throws VideoSink.VideoSinkException;
    void reset();
    void move();
    void handleEndOfStream();
    Surface getSurface();
    void setOutputSurfaceInfo(final Surface surface, final Size size);
    boolean hasReadyFrames();
    boolean isReadyToPlay();
    void play();
    void pause();
    void release();
    void setListener(final VideoSink.Listener listener);

    void setAudioSessionId(final int id);

    void setFrameMetadataListener(final VideoFrameMetadataListener listener);

    boolean handleInputFrame(final long timeUs, final VideoSink.VideoFrameHandler handler);

    boolean initialize(final Format format);

    void setEffects(final List effects);

    void setRendererEnabled(final boolean enabled);

    boolean isReady(final boolean otherwiseReady);

    void setStreamOffset(final long offsetUs);

    void flush();

    void setPlaybackSpeed(final float speed);
}
