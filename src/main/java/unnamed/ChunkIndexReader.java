/*
 * Binary-searches a byte stream for the position that matches a target time. startChunk sets up
 * the search bounds from an OffsetSeekMap. readChunk is then called repeatedly: it moves the input
 * to each probe position, asks the TimestampSearcher what is there, and narrows the floor or
 * ceiling until the range is small enough or the position is found. Each call returns 0 when the
 * input already sits where it should. Otherwise it returns 1 after storing the position to seek to
 * in the TimestampHolder.
 */
package unnamed;

public final class ChunkIndexReader {
    public final OffsetSeekMap chunkIndex;
    public SeekParams currentChunk;
    public final TimestampSearcher extractor;
    public final int seekThresholdBytes;

    public ChunkIndexReader(TimeConverter getKeyframeUsForTime, TimestampSearcher extractor, long j, long j2, long j3, long j4, long j5, int i) {
        this.extractor = extractor;
        this.seekThresholdBytes = i;
        this.chunkIndex = new OffsetSeekMap(getKeyframeUsForTime, j, j2, j3, j4, j5);
    }

    // Reads a big-endian 32-bit integer starting at the given offset.
    public static int readInt(int offset, byte[] bytes) {
        // Example: the bytes 0x00, 0x00, 0x01, 0x02 at offset give 258.
        int high = (bytes[offset] & 0xff) << 24 | (bytes[offset + 1] & 0xff) << 16 | (bytes[offset + 2] & 0xff) << 8;
        return bytes[offset + 3] & 0xff | high;
    }

    public static int seekTo(RandomAccessInput input, long j, TimestampHolder holder) {
        // Returns 0 when no seek is needed. Otherwise it records j in holder.timestamp and returns
        // 1 so the caller performs the seek.
        if (j == input.getPosition()) {
            return 0;
        }
        holder.timestamp = j;
        return 1;
    }

    public final int readChunk(RandomAccessInput input, TimestampHolder holder) {
        while (true) {
            // startChunk must have set currentChunk first, because it is dereferenced here without
            // a null check.
            SeekParams chunk = this.currentChunk;
            long j = chunk.nextSearchPosition;
            // Example: with floor 1000, ceiling 1500 and a threshold of 600, the range of 500 ends
            // the search and the input goes to the floor position 1000.
            if ((chunk.ceilingBytePosition - chunk.floorBytePosition) <= ((long) this.seekThresholdBytes)) {
                this.currentChunk = null;
                this.extractor.finishSearch();
                return seekTo(input, chunk.floorBytePosition, holder);
            }
            long position = j - input.getPosition();
            // Probe positions behind the input, or more than 256 KiB (262144 bytes) ahead, are
            // reached by a seek instead of skipping.
            if (position < 0 || position > 262144) {
                return seekTo(input, j, holder);
            }
            // The int cast cannot truncate, since position lies between 0 and 262144 here.
            input.skipFully((int) position);
            input.resetPeekPosition();
            WindowCounter result = this.extractor.search(input, chunk.targetPosition);
            switch (result.resultType) {
                // A result of -3 drops the search and seeks to the current probe position j.
                case -3:
                    this.currentChunk = null;
                    this.extractor.finishSearch();
                    return seekTo(input, j, holder);
                case -2:
                    // A result of -2 raises the lower bound to the returned time and position and
                    // recomputes the next probe. The loop then repeats with that probe.
                    chunk.floorTime = result.timeToUpdate;
                    long j2 = result.positionToUpdate;
                    chunk.floorBytePosition = j2;
                    chunk.nextSearchPosition = SeekParams.computeNextSearchPosition(chunk.targetPosition, chunk.floorTime, chunk.ceilingTime, j2, chunk.ceilingBytePosition, chunk.stepSize);
                    break;
                case -1:
                    // A result of -1 lowers the upper bound in the same way.
                    chunk.ceilingTime = result.timeToUpdate;
                    long j3 = result.positionToUpdate;
                    chunk.ceilingBytePosition = j3;
                    chunk.nextSearchPosition = SeekParams.computeNextSearchPosition(chunk.targetPosition, chunk.floorTime, chunk.ceilingTime, chunk.floorBytePosition, j3, chunk.stepSize);
                    break;
                case 0:
                    long position2 = result.positionToUpdate - input.getPosition();
                    // The same 256 KiB skip limit as above. A farther result is still reached
                    // through seekTo.
                    if (position2 >= 0 && position2 <= 262144) {
                        input.skipFully((int) position2);
                    }
                    // After an in-range skip the input sits at positionToUpdate, so seekTo returns
                    // 0 and no seek is requested.
                    this.currentChunk = null;
                    this.extractor.finishSearch();
                    return seekTo(input, result.positionToUpdate, holder);
                default:
                    Logger2.error("Invalid case");
                    return 0;
            }
        }
    }

    public final void startChunk(long j) {
        SeekParams params = this.currentChunk;
        // A repeat call for the same target time keeps the bounds already narrowed. A new time
        // starts a fresh search over the map's full offset range.
        if (params == null || params.targetTime != j) {
            OffsetSeekMap offsetSeekMap = this.chunkIndex;
            this.currentChunk = new SeekParams(j, offsetSeekMap.source.toTargetTime(j), offsetSeekMap.startOffset, offsetSeekMap.endOffset, offsetSeekMap.dataStart, offsetSeekMap.dataEnd);
        }
    }
}
