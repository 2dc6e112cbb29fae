package unnamed;

import java.io.UnsupportedEncodingException;

public final class SegmentLoadTask extends ChunkLoader {

    public final Event4 outputFormat;
    public final int trackIndex;
    public long position;
    public boolean finished;

    public SegmentLoadTask(Spec dataSpec, HttpDataRequest dataSource, Event4 trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex, int trackIndex, Event4 outputFormat) {
        // Both extra time arguments are Long.MIN_VALUE + 1.
        super(dataSpec, dataSource, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, -9223372036854775807L, -9223372036854775807L, chunkIndex);
        this.trackIndex = trackIndex;
        this.outputFormat = outputFormat;
    }

    @Override
    public final boolean isLoadFinished() {
        return this.finished;
    }

    @Override
    public final void load() throws UnsupportedEncodingException, MalformedDataException, LoadException {
        try {
            ek6 dataSource = this.t;
            Converter converter = this.x;
            converter.getClass();
            for (TrackState trackState : (TrackState[]) converter.m) {
                long l = trackState.I;
                if (l != 0) {
                    trackState.I = 0L;
                    trackState.C = true;
                }
            }
            TrackOutput output = converter.J(this.trackIndex);
            output.format(this.outputFormat);
            try {
                // Opens at the saved position, so a retried load continues after bytes already
                // consumed. A known length becomes an absolute end: position 500, length 1000
                // gives 1500. An unknown length stays -1.
                long length = dataSource.j(this.m.withOffset(this.position));
                long j = length != -1 ? length + this.position : length;
                a11 extractorInput = new a11(dataSource, this.position, j);
                long j2 = this.position;
                int n = 0;
                // Position advances by each count returned. The final -1 is never added.
                while (n != -1) {
                    this.position = n + j2;
                    n = output.sampleData(extractorInput, Integer.MAX_VALUE, true);
                    j2 = this.position;
                }
                output.sampleMetadata(this.r, 1, (int) j2, 0, null);
            } finally {
                // The source is closed even on failure. In that case finished stays false.
                DocumentHandle.k(dataSource);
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
