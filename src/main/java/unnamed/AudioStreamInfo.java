package unnamed;

import java.util.Objects;

/**
 * Stream info value: the audio codec, channel count, sample rate and bitrate. Each part may be
 * null (unknown).
 */
public final class AudioStreamInfo implements InfoValue {
    public final String codec;
    public final Integer channels;
    public final Integer sampleRate;
    public final Long bitrate;

    public AudioStreamInfo(String codec, Integer channels, Integer sampleRate, Long bitrate) {
        this.codec = codec;
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.bitrate = bitrate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioStreamInfo)) {
            return false;
        }
        AudioStreamInfo o = (AudioStreamInfo) obj;
        return Objects.equals(codec, o.codec) && Objects.equals(channels, o.channels)
                && Objects.equals(sampleRate, o.sampleRate) && Objects.equals(bitrate, o.bitrate);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(codec, channels, sampleRate, bitrate);
    }

    @Override
    public final String toString() {
        return "AudioStreamInfo(codec=" + codec + ", channels=" + channels + ", sampleRate=" + sampleRate
                + ", bitrate=" + bitrate + ")";
    }
}
