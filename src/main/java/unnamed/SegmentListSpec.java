package unnamed;

import java.util.List;

/**
 * A Representation's SegmentList as DashManifestParser.parseSegmentList reads it: the media URLs of
 * its SegmentURL entries in document order (entries without media dropped), the Initialization
 * sourceURL, and the segment duration converted to milliseconds (null when the list names none).
 */
public final class SegmentListSpec {
    public final List media;
    public final String initialization;
    public final Long durationMs;

    public SegmentListSpec(List media, String initialization, Long durationMs) {
        this.media = media;
        this.initialization = initialization;
        this.durationMs = durationMs;
    }
}
