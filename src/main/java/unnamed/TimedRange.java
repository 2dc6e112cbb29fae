/*
 * TimeRangeBase carrying start and end offsets; copyRange builds a new TimedRange from the base's
 * a and b, both offsets, and a length of 0.
 */
package unnamed;

public final class TimedRange extends TimeRangeBase {
	public final long startOffset;
	public final long endOffset;

	public TimedRange(AudioPesReader seiReader, long start, long length, long startOffset, long endOffset) {
		super(seiReader, start, length);
		this.startOffset = startOffset;
		this.endOffset = endOffset;
	}

	@Override
	public final TimeRangeBase copyRange() {
		long startOffset = this.startOffset;
		return new TimedRange(this.a, this.b, 0L, startOffset, this.endOffset);
	}
}
