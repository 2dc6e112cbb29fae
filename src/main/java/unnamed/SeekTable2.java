/*
 * Seek index over a stream. Parallel arrays timesUs and positions hold up to 512 points, and
 * seekPoints maps a target time to the point found in positions and the one after it. The
 * constructor derives a tag from the stream number and channel count, and durationUs from the
 * header's length, scale and rate.
 */
package unnamed;

import java.math.RoundingMode;

public final class SeekTable2 {

    public final int tagBits;
    public final boolean isKeyframeOnly;
    public final StreamHeader format;
    public final q47 timeBase;
    public final long durationUs;
    public int seekPointCount;
    public long[] timesUs;
    public int[] positions;
    public int sampleCountA;
    public int pointIndex;
    public int sampleCountB;
    public int timeScaleFactor;
    public int pointCount;
    public final int timeScale;
    public long lastPosition;

    public SeekTable2(int volumeId, StreamHeader format, q47 timeBase, boolean isKeyframeOnly){
        int timeScale = format.length;
        this.format = format;
        this.isKeyframeOnly = isKeyframeOnly;
        int channelCount = format.trackType();
        // Only channel counts 1 and 2 are accepted; anything else fails checkArgument.
        Checks.checkArgument(channelCount == 1 || channelCount == 2);
        // The two-digit packing holds only for volumeId 0–99: e.g. 7 gives low bytes 0x30 then
        // 0x37, so a count-1 tag is 0x62773730, while 100 would put 0x3A in the tens byte.
        int tagBits = channelCount == 2 ? 0x63640000 : 0x62770000;
        // The two ASCII digits of the stream number occupy the low 16 bits.
        tagBits |= 0x30 + (volumeId / 10);
        tagBits |= (0x30 + (volumeId % 10)) << 8;
        this.tagBits = tagBits;
        this.durationUs =
                AudioUtil.scaleValue(timeScale, 1000_000L * format.scale, format.rate, RoundingMode.DOWN);
        this.timeBase = timeBase;
        // Packs the same digits in reverse byte order under different high bits, and only for
        // channel count 2; other counts get -1.
        this.timeScale = channelCount == 2
                ? ((0x30 + (volumeId % 10)) << 8 | (0x30 + (volumeId / 10))) | 0x62640000
                : -1;
        this.lastPosition = -1L;
        this.timesUs = new long[512];
        this.positions = new int[512];
        this.timeScaleFactor = timeScale;
    }

    public final SeekEntry seekPointAt(int pointIndex){
        // Divides before multiplying, so the per-unit duration is truncated first: durationUs
        // 1,000,000 over timeScaleFactor 3 gives 333,333, so position 3 maps to 999,999.
        return new SeekEntry(
                durationUs / timeScaleFactor * positions[pointIndex],
                timesUs[pointIndex]);
    }

    public final SeekEntries seekPoints(long timeUs) {
        // With no points yet, both ends are (0, lastPosition).
        if (this.seekPointCount == 0) {
            SeekEntry start = new SeekEntry(0L, lastPosition);
            return new SeekEntries(start, start);
        }
        long durationUsPerFrame = durationUs / timeScaleFactor;
        // Throws ArithmeticException when durationUs is smaller than timeScaleFactor, because the
        // per-frame duration is then 0; e.g. 40,000 per frame and timeUs 1,000,000 give frame 25.
        long targetFrame = timeUs / durationUsPerFrame;
        int points = (int) targetFrame;
        int index = AudioUtil.binarySearchFloor(positions, points, true, true);
        if (positions[index] == points) {
            SeekEntry point = seekPointAt(index);
            return new SeekEntries(point, point);
        }
        SeekEntry left = seekPointAt(index);
        int nextIndex = index + 1;
        // A right neighbour is used only while index + 1 is below timesUs.length (512 as
        // allocated); at the last slot both ends are the same point.
        if (nextIndex < this.timesUs.length) {
            return new SeekEntries(left, seekPointAt(nextIndex));
        }
        return new SeekEntries(left, left);
    }
}
