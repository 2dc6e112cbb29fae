/*
 * Abstract Buffer subclass adding a nanosecond start time, running flag and start/stop hooks.
 */
package unnamed;

public abstract class FrameAnimation extends androidx.media3.decoder.Buffer {
    public long startTimeNanos;
    public boolean isRunning;

    public abstract void onStart();

    public abstract void onStop();
}
