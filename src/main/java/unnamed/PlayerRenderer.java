/*
 * Player output contract: stop, resize(int, int) returning a TrackOutput, setListener taking a
 * SeekMap, and EMPTY as the placeholder ExtractorOutput.
 */
package unnamed;

public interface PlayerRenderer {
    public static final androidx.media3.extractor.ExtractorOutput EMPTY = androidx.media3.extractor.ExtractorOutput.PLACEHOLDER;

    void stop();

    androidx.media3.extractor.TrackOutput resize(int i, int i2);

    void setListener(androidx.media3.extractor.SeekMap listener);
}
