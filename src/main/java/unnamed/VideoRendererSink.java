package unnamed;

import android.view.Surface;

import java.util.List;

/**
 * Output side of a video renderer. The time parameters here are in microseconds, as their Us
 * suffix marks.
 */
public interface VideoRendererSink {
    void configure(final Event4 format, final long offsetUs, final int kind, final List effects);
    void setForceZOrderEnabled(final boolean enabled);
    /**
     * Declared to throw the checked RenderException, so every caller must handle it.
     */
    void render(final long positionUs, final long elapsedUs) throws RenderException;
    void reset();
    void move();
    void handleEndOfStream();
    Surface getSurface();
    void setOutputSurfaceInfo(final Surface surface, final OutputSize size);
    boolean hasReadyFrames();
    boolean isReadyToPlay();
    void play();
    void pause();
    void release();
    void setListener(final OutputListener listener);

    void setAudioSessionId(final int id);

    void setFrameMetadataListener(final MetadataListener listener);

    boolean handleInputFrame(final long timeUs, final FrameHandler handler);

    boolean initialize(final Event4 format);

    void setEffects(final List effects);

    void setRendererEnabled(final boolean enabled);

    boolean isReady(final boolean otherwiseReady);

    void setStreamOffset(final long offsetUs);

    void flush();

    void setPlaybackSpeed(final float speed);
}
