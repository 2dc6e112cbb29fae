/*
 * Plays several roles depending on what source holds, with offset as the shared number. With an
 * Orientation or null source, advanceSeekPosition adds packed two-float deltas into offset and
 * reports the part past a threshold. With a SegmentTable source it answers segment lookups from
 * parallel arrays, shifting times by offset. With a RandomAccessInput source it forwards reads and
 * reports positions relative to offset. With a PlayerRenderer source it forwards calls and wraps
 * listeners. Each method casts source to the type it needs, so a call on the wrong kind of source
 * throws ClassCastException.
 */
package unnamed;

public final class OffsetDataSource implements SegmentIndex, RandomAccessInput, PlayerRenderer {
    public long offset;
    public Object source;

    /**
     * A null orientation makes advanceSeekPosition measure the whole vector instead of one axis.
     */
    public OffsetDataSource(Orientation orientation) {
        this(orientation, 0L);
    }

    // Accumulates a drag delta; once it reaches the threshold, returns the part beyond it,
    // otherwise a packed pair of NaN floats.
    public static long advanceSeekPosition(OffsetDataSource dataSource, long delta, float threshold) {
        float magnitude;
        // Every call adds delta to the stored offset before testing, so small moves build up until
        // they cross the threshold.
        long accumulated = Offset.plus(dataSource.offset, delta);
        dataSource.offset = accumulated;
        if (((Orientation) dataSource.source) == null) {
            magnitude = Offset.distance(accumulated);
        } else {
            magnitude = Math.abs(dataSource.getPackedFloat(accumulated));
        }
        // A zero magnitude never passes, so even a threshold of zero needs some movement.
        if ((magnitude > 0.0f) && magnitude >= threshold) {
            Orientation orientation = (Orientation) dataSource.source;
            long current = dataSource.offset;
            if (orientation == null) {
                float length = Offset.distance(current);
                // Dividing each packed half by the distance gives the direction: halves (6, 8)
                // with a distance of 10 give (0.6, 0.8).
                float x = Float.intBitsToFloat((int) (current >> 32)) / length;
                float y = Float.intBitsToFloat((int) (current & 4294967295L)) / length;
                // The direction is repacked with x in the high 32 bits and y in the low 32 bits,
                // the same layout it was read from.
                long scaled = Offset.times(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), threshold);
                return Offset.minus(dataSource.offset, scaled);
            }
            // Along one axis the threshold is taken off toward zero using the sign of the
            // component, so -7 with a threshold of 5 leaves -2.
            float packedFloat = dataSource.getPackedFloat(current) - (Math.signum(dataSource.getPackedFloat(dataSource.offset)) * threshold);
            long packed = dataSource.offset;
            // The cross-axis half is kept as it is: the low half for a horizontal source, the high
            // half otherwise.
            float crossAxis = Float.intBitsToFloat((int) (((Orientation) dataSource.source) == Orientation.Horizontal ? packed & 4294967295L : packed >> 32));
            if (orientation == Orientation.Horizontal) {
                return ((long) Float.floatToRawIntBits(packedFloat) << 32) | (Float.floatToRawIntBits(crossAxis) & 4294967295L);
            }
            return ((long) Float.floatToRawIntBits(crossAxis) << 32) | (Float.floatToRawIntBits(packedFloat) & 4294967295L);
        }
        // Below the threshold the fixed sentinel is returned, and offset keeps the sum for the
        // next call.
        return 9205357640488583168L;
    }

    public static void resetOffset(OffsetDataSource dataSource) {
        dataSource.offset = 0L;
    }

    @Override // unnamed.SegmentIndex
    public boolean isSeekable() {
        return true;
    }

    @Override // unnamed.SegmentIndex
    public SegmentRange getSeekPoints(long index) {
        // Segment i is read from the table's offsets and sizes arrays at the same position, with
        // the long index narrowed to int.
        int i = (int) index;
        SegmentTable table = (SegmentTable) this.source;
        return new SegmentRange(table.offsets[i], table.sizes[i], null);
    }

    @Override // unnamed.SegmentIndex
    public long getDurationAt(long index, long duration) {
        return ((SegmentTable) this.source).durations[(int) index];
    }

    @Override // unnamed.SegmentIndex
    public long getTimeAt(long index) {
        // Stored times are shifted back by offset and getIndexAtTime shifts the query forward, so
        // the two agree. With offset 100, a stored 1100 reads as 1000, and a query for 1000
        // searches for 1100.
        return ((SegmentTable) this.source).times[(int) index] - this.offset;
    }

    @Override // unnamed.SegmentIndex
    public long getIndexAtTime(long time, long duration) {
        return AudioUtil.floorIndex(((SegmentTable) this.source).times, time + this.offset, true);
    }

    @Override // unnamed.SegmentIndex
    public long getFirstTimestamp() {
        return 0L;
    }

    @Override // unnamed.SegmentIndex
    public long getSeekLimit(long time, long duration) {
        return ((SegmentTable) this.source).count;
    }

    @Override // unnamed.SegmentIndex
    public long getUnknownDuration(long time, long duration) {
        return -9223372036854775807L;
    }

    @Override // unnamed.SegmentIndex
    public long getAdjustedSeekTime(long time, long duration) {
        return 0L;
    }

    /**
     * Reads the high 32 bits for a horizontal source and the low 32 bits for anything else,
     * including null.
     */
    public float getPackedFloat(long packed) {
        if (((Orientation) this.source) == Orientation.Horizontal) {
            packed >>= 32;
        } else {
            packed &= 4294967295L;
        }
        return Float.intBitsToFloat((int) packed);
    }

    @Override // unnamed.RandomAccessInput
    public int read2(byte[] buffer, int start, int length) {
        return ((RandomAccessInput) this.source).read2(buffer, start, length);
    }

    @Override // unnamed.RandomAccessInput
    public int read(byte[] buffer, int start, int length) throws ReadInterruptedException, SourceIOException,
            ParseFailedException, StreamException, AccessException, RangeException {
        return ((RandomAccessInput) this.source).read(buffer, start, length);
    }

    @Override // unnamed.RandomAccessInput
    public boolean peekFullyAllowingEnd(byte[] buffer, int start, int length, boolean allowEndOfInput) {
        return ((RandomAccessInput) this.source).peekFullyAllowingEnd(buffer, start, length, allowEndOfInput);
    }

    @Override // unnamed.RandomAccessInput
    public long getPosition() {
        // Position, peek position and length are reported relative to offset, so 1500 with an
        // offset of 1000 reads as 500; reads and skips pass through unchanged.
        return ((RandomAccessInput) this.source).getPosition() - this.offset;
    }

    @Override // unnamed.RandomAccessInput
    public boolean readFullyAllowingEnd(byte[] buffer, int start, int length, boolean allowEndOfInput) {
        return ((RandomAccessInput) this.source).readFullyAllowingEnd(buffer, start, length, allowEndOfInput);
    }

    @Override // unnamed.RandomAccessInput
    public long getLength() {
        return ((RandomAccessInput) this.source).getLength() - this.offset;
    }

    @Override // unnamed.RandomAccessInput
    public long getPeekPosition() {
        return ((RandomAccessInput) this.source).getPeekPosition() - this.offset;
    }

    @Override // unnamed.RandomAccessInput
    public int skip(int length) {
        return ((RandomAccessInput) this.source).skip(length);
    }

    @Override // unnamed.RandomAccessInput
    public void skipFully(int length) {
        ((RandomAccessInput) this.source).skipFully(length);
    }

    @Override // unnamed.RandomAccessInput
    public boolean skipAllowingEnd(int length, boolean allowEndOfInput) {
        return ((RandomAccessInput) this.source).skipAllowingEnd(length, allowEndOfInput);
    }

    @Override // unnamed.RandomAccessInput
    public void readFully(byte[] buffer, int start, int length) {
        ((RandomAccessInput) this.source).readFully(buffer, start, length);
    }

    @Override // unnamed.RandomAccessInput
    public void resetPeekPosition() {
        ((RandomAccessInput) this.source).resetPeekPosition();
    }

    @Override // unnamed.RandomAccessInput
    public void peekFully(byte[] buffer, int start, int length) {
        ((RandomAccessInput) this.source).peekFully(buffer, start, length);
    }

    @Override // unnamed.RandomAccessInput
    public void advancePeekPosition(int length) {
        ((RandomAccessInput) this.source).advancePeekPosition(length);
    }

    @Override // unnamed.PlayerRenderer
    public void stop() {
        ((PlayerRenderer) this.source).stop();
    }

    @Override // unnamed.PlayerRenderer
    public TrackOutput resize(int id, int type) {
        return ((PlayerRenderer) this.source).resize(id, type);
    }

    @Override // unnamed.PlayerRenderer
    public void setListener(SeekPointMap seekPointMap) {
        ((PlayerRenderer) this.source).setListener(new OffsetSeekPointMap(this, seekPointMap, seekPointMap));
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setOrientation(Orientation orientation) {
        this.source = orientation;
    }

    public OffsetDataSource(RandomAccessInput randomAccessInput, long offset) {
        this.source = randomAccessInput;
        // The input must already be at or past offset, so relative positions start at zero or
        // more.
        Dispatch.checkArgument(randomAccessInput.getPosition() >= offset);
        this.offset = offset;
    }

    public OffsetDataSource(Object source, long offset) {
        this.source = source;
        this.offset = offset;
    }

    public OffsetDataSource(long offset, Object source) {
        this.offset = offset;
        this.source = source;
    }

    @Override // unnamed.SegmentIndex
    public long getSyncOffset(long time) {
        return ((SegmentTable) this.source).count;
    }
}
