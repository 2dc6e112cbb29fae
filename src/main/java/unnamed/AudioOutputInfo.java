package unnamed;

import java.util.Objects;

import tv.own.owntv.player.AudioOutputKind;

/**
 * Stream info value: how audio leaves the player (passed through, decoded in the app, PCM), the
 * output channel count when known, whether surround output is on, and why it fell back to stereo
 * (null when it did not).
 */
public final class AudioOutputInfo implements InfoValue {
    public final AudioOutputKind kind;
    public final Integer channels;
    public final boolean surround;
    public final String fallbackReason;

    public AudioOutputInfo(AudioOutputKind kind, Integer channels, boolean surround, String fallbackReason) {
        kind.getClass();
        this.kind = kind;
        this.channels = channels;
        this.surround = surround;
        this.fallbackReason = fallbackReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioOutputInfo)) {
            return false;
        }
        AudioOutputInfo o = (AudioOutputInfo) obj;
        return kind == o.kind && Objects.equals(channels, o.channels) && surround == o.surround
                && Objects.equals(fallbackReason, o.fallbackReason);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(kind, channels, surround, fallbackReason);
    }

    @Override
    public final String toString() {
        return "AudioOutputInfo(kind=" + kind + ", channels=" + channels + ", surround=" + surround
                + ", fallbackReason=" + fallbackReason + ")";
    }
}
