package unnamed;

/** Stream info value: the video bitrate in bits per second (always positive). */
public final class BitrateInfo implements InfoValue {
    public final long bitsPerSecond;

    public BitrateInfo(long bitsPerSecond) {
        this.bitsPerSecond = bitsPerSecond;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BitrateInfo && this.bitsPerSecond == ((BitrateInfo) obj).bitsPerSecond);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.bitsPerSecond);
    }

    @Override
    public final String toString() {
        return "BitrateInfo(bitsPerSecond=" + this.bitsPerSecond + ")";
    }
}
