/*
 * Pairs a byte payload with a timestamp and orders instances by timestamp alone.
 */
package unnamed;

public final class TimestampedPayload implements Comparable {
	public final long timestamp;
	public final byte[] data;

	public TimestampedPayload(long timestamp, byte[] data) {
		this.timestamp = timestamp;
		this.data = data;
	}

	@Override
	public final int compareTo(Object o) {
		// The payload plays no part, so two entries with equal timestamps compare as 0; any
		// argument that is not a TimestampedPayload throws ClassCastException.
		TimestampedPayload that = (TimestampedPayload) o;
		return Long.compare(this.timestamp, that.timestamp);
	}
}
