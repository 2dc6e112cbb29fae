package unnamed;

import java.util.Objects;

/**
 * Stream info value: the video codec, size, frame rate and bit depth. Each part may be null
 * (unknown).
 */
public final class VideoInfo implements InfoValue {
    public final String codec;
    public final Integer width;
    public final Integer height;
    public final Double frameRate;
    public final Integer bitDepth;

    public VideoInfo(String codec, Integer width, Integer height, Double frameRate, Integer bitDepth) {
        this.codec = codec;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitDepth = bitDepth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoInfo)) {
            return false;
        }
        VideoInfo o = (VideoInfo) obj;
        return Objects.equals(codec, o.codec) && Objects.equals(width, o.width) && Objects.equals(height, o.height)
                && Objects.equals(frameRate, o.frameRate) && Objects.equals(bitDepth, o.bitDepth);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(codec, width, height, frameRate, bitDepth);
    }

    @Override
    public final String toString() {
        return "VideoInfo(codec=" + codec + ", width=" + width + ", height=" + height + ", frameRate=" + frameRate
                + ", bitDepth=" + bitDepth + ")";
    }
}
