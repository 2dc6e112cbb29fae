/*
 * Immutable body source that returns, with no computation, the HTTP source, the duration in
 * microseconds and the data buffer it was constructed with.
 */
package unnamed;

public final class SourceMetadata extends BodySource {
    public final HttpConstants source;
    public final long durationUs;
    public final DataBuffer renderer;

    @Override
    public final BufferSource getRenderer() {
        // Returns the DataBuffer given to the constructor, typed as a BufferSource.
        return this.renderer;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final HttpConstants getSource() {
        return this.source;
    }

    public SourceMetadata(HttpConstants httpConstants, long durationUs, DataBuffer dataBuffer) {
        this.source = httpConstants;
        this.durationUs = durationUs;
        this.renderer = dataBuffer;
    }
}
