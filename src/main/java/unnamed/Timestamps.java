/*
 * Holds polling state for an AudioTrack's timestamps: an xl wrapper over the track, its sample
 * rate and a writer. setState stores the new state and adjusts the delay, and it resets the
 * positions when entering state 0.
 */
package unnamed;

import android.media.AudioTrack;

public final class Timestamps {
    public byte state;
    public long lastUpdateMicros;
    public int delayUs;
    public long basePositionUs;
    public long lastFramePositionUs;
    public long lastTimestampUs;
    public final xl timestamp;
    public final int sampleRate;
    public final o8 writer;

    public Timestamps(AudioTrack audioTrack, o8 writer) {
        this.timestamp = new xl(audioTrack);
        this.sampleRate = audioTrack.getSampleRate();
        this.writer = writer;
        setState(0);
    }

    public final void setState(int i) {
        this.state = (byte) i;
        if (i == 0) {
            this.basePositionUs = 0L;
            this.lastFramePositionUs = -1L;
            this.lastTimestampUs = -9223372036854775807L;
            this.lastUpdateMicros = System.nanoTime() / 1000;
            this.delayUs = 10000;
            return;
        }
        if (i == 1) {
            this.delayUs = 10000;
            return;
        }
        // States 2 and 3 set 10000000 and state 4 sets 500000. Any other value calls rc5.f() after
        // the byte has already been stored.
        if (i != 2 && i != 3) {
            if (i != 4) {
                rc5.f();
                return;
            } else {
                this.delayUs = 500000;
                return;
            }
        }
        this.delayUs = 10000000;
    }
}
