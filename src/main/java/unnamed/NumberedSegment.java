package unnamed;

/** Segment template addressed by a start number and a fixed segment duration. */
public final class NumberedSegment implements SegmentTemplate {
    /**
     * All three fields take part in equals, hashCode and toString.
     */
    public final long startNumber;
    public final long durationMs;
    public final String mediaTemplate;

    public NumberedSegment(long startNumber, long durationMs, String mediaTemplate) {
        this.mediaTemplate = mediaTemplate;
        this.startNumber = startNumber;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NumberedSegment) {
                NumberedSegment numberedSegment = (NumberedSegment) obj;
                if (this.mediaTemplate.equals(numberedSegment.mediaTemplate) && this.startNumber == numberedSegment.startNumber && this.durationMs == numberedSegment.durationMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.mediaTemplate.hashCode() * 31;
        int combined = DataClassFormat.hash(this.startNumber, hashCode, 31);
        return Long.hashCode(this.durationMs) + combined;
    }

    @Override
    public final String toString() {
        return DataClassFormat.finish(new StringBuilder("Numbered(mediaTemplate=").append(this.mediaTemplate).append(", startNumber=").append(this.startNumber),
                ", durationMs=", this.durationMs, ")");
    }
}
