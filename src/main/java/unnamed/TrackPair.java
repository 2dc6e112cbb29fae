package unnamed;

/**
 * Pairs a format with its sample stream.
 */
public final class TrackPair {
    public final jl5 format;
    public final zp2 sampleStream;

    public TrackPair(jl5 format, zp2 sampleStream) {
        this.format = format;
        this.sampleStream = sampleStream;
    }

    public final zp2 getSampleStream() {
        return this.sampleStream;
    }

    public final jl5 getFormat() {
        return this.format;
    }
}
