/*
 * Abstract media3 chunk that also carries a sequence number, from which getNextSequence derives
 * the following one.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.Chunk;

public abstract class SequencedMediaChunk extends Chunk {
    public final long sequenceNumber;

    public SequencedMediaChunk(DataSource dataSpec, DataSpec http, Format event4, int chunkIndex, Object trackSelectionData, long chunkStartTimeUs, long chunkEndTimeUs, long sequenceNumber, String manifestUri) {
        super(dataSpec, http, 1, event4, chunkIndex, trackSelectionData, chunkStartTimeUs, chunkEndTimeUs);
        // The format must be non-null; this check runs only after the superclass constructor.
        event4.getClass();

        this.sequenceNumber = sequenceNumber;
    }

    public boolean isLoadingFinished() {
        throw null;
    }

    // Returns -1 when the sequence number is unset.
    public long getNextSequence() {
        long sequenceNumber = this.sequenceNumber;
        if (sequenceNumber != -1L) {
            // Example: sequence 7 gives 8. Without the check, the -1 sentinel would become 0.
            return sequenceNumber + 1L;
        }
        return -1L;
    }
}
