/*
 * SampleStream wrapper that adds offsetUs to the timestamp of each sample read and subtracts it
 * from skip targets. Upstream and consumer times therefore differ by exactly offsetUs; readiness
 * and errors pass straight through.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;
import java.io.IOException;

public final class TimeOffsetSampleStream implements SampleStream {
    public final SampleStream upstream;
    public final long offsetUs;

    public TimeOffsetSampleStream(SampleStream upstream, long offsetUs) {
        this.upstream = upstream;
        this.offsetUs = offsetUs;
    }

    @Override
    public final boolean isReady() {
        return upstream.isReady();
    }

    @Override
    public final void maybeThrowError() throws IOException {
        upstream.maybeThrowError();
    }

    @Override
    public final int readData(FormatHolder formatSlot, DecoderInputBuffer buffer, int flags) {
        int result = upstream.readData(formatSlot, buffer, flags);
        // A sample was read: shift its timestamp by the offset.
        if (result == -4) {
            buffer.timeUs += offsetUs;
        }
        return result;
    }

    @Override
    public final int skipData(long positionUs) {
        return skipToUs(positionUs);
    }

    public final int skipToUs(long positionUs) {
        // With offsetUs 1000, a skip to 5000 asks the upstream stream to skip to 4000.
        long shiftedUs = positionUs - offsetUs;
        return this.upstream.skipData(shiftedUs);
    }
}
