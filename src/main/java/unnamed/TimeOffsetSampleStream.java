package unnamed;

/**
 * Wraps a stream whose timestamps sit offsetUs behind the caller's timeline. Reads add the offset
 * and seeks subtract it. With an offset of 1,000,000, skipToUs(5,000,000) asks upstream for
 * 4,000,000.
 */
public final class TimeOffsetSampleStream implements TrackSampleStream {
    public final TrackSampleStream upstream;
    public final long offsetUs;

    public TimeOffsetSampleStream(TrackSampleStream upstream, long offsetUs) {
        this.upstream = upstream;
        this.offsetUs = offsetUs;
    }

    @Override
    public final boolean isReady() {
        return upstream.isReady();
    }

    @Override
    public final void maybeThrowError() {
        upstream.maybeThrowError();
    }

    @Override
    public final int readData(FormatSlot formatSlot, SampleBuffer buffer, int flags) {
        int result = upstream.readData(formatSlot, buffer, flags);
        // A sample was read: shift its timestamp by the offset.
        if (result == -4) {
            buffer.timeUs += offsetUs;
        }
        return result;
    }

    @Override
    public final int skipData() {
        return upstream.skipData();
    }

    @Override
    public final int skipToUs(long positionUs) {
        long shiftedUs = positionUs - offsetUs;
        return this.upstream.skipToUs(shiftedUs);
    }
}
