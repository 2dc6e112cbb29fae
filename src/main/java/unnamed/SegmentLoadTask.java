/*
 * Media chunk that copies the whole byte range of its DataSpec into one track output as a single
 * sample stamped with the chunk's start time. load declares the output format, opens the source
 * from the saved position, copies bytes until end of input, writes one sample metadata record and
 * only then sets finished. position is kept on the instance, so a repeated load opens a subrange
 * that starts after the bytes already copied. cancelLoad does nothing, and completion is reported
 * only through finished.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.StatsDataSource;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunk;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.TrackOutput;
import java.io.IOException;

public final class SegmentLoadTask extends BaseMediaChunk {

    public final Format outputFormat;
    public final int trackIndex;
    public long position;
    public boolean finished;

    public SegmentLoadTask(DataSource dataSpec, DataSpec dataSource, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex, int trackIndex, Format outputFormat) {
        // Both the clip start and the clip end are passed as C.TIME_UNSET.
        super(dataSpec, dataSource, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, -9223372036854775807L, -9223372036854775807L, chunkIndex);
        this.trackIndex = trackIndex;
        this.outputFormat = outputFormat;
    }

    @Override
    public final boolean isLoadCompleted() {
        return this.finished;
    }

    @Override
    public final void load() throws IOException {
        try {
            StatsDataSource dataSource = this.dataSource;
            BaseMediaChunkOutput converter = getOutput();
            // Clears any sample offset left on the output's sample queues.
            converter.setSampleOffsetUs(0L);
            TrackOutput output = converter.track(0, this.trackIndex);
            output.format(this.outputFormat);
            try {
                long length = dataSource.open(this.dataSpec.subrange(this.position));
                // An unknown length of -1 stays -1; otherwise it becomes an absolute end, so
                // position 1000 with 500 bytes left gives 1500.
                long j = length != -1 ? length + this.position : length;
                DefaultExtractorInput extractorInput = new DefaultExtractorInput(dataSource, this.position, j);
                long j2 = this.position;
                int n = 0;
                // sampleData returns the number of bytes read, or -1 at end of input because
                // allowEndOfInput is true. Reads of 300, then 200, then -1 move position from 0 to
                // 300 to 500, and the loop leaves j2 at 500.
                while (n != -1) {
                    this.position = n + j2;
                    n = output.sampleData(extractorInput, Integer.MAX_VALUE, true);
                    j2 = this.position;
                }
                // Writes one sample with flag 1 (C.BUFFER_FLAG_KEY_FRAME), sized at the total byte
                // count j2 and with offset 0.
                output.sampleMetadata(this.startTimeUs, 1, (int) j2, 0, null);
            } finally {
                // The source is closed even when reading throws; finished is set only after a full
                // read.
                DataSourceUtil.closeQuietly(dataSource);
            }
            this.finished = true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void cancelLoad() {
    }

    // Rethrows checked exceptions from the calls above without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
