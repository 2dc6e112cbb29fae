/*
 * Media3 decoder input buffer with an extra millisecond time field.
 */
package unnamed;

public final class TimedSlot extends androidx.media3.decoder.DecoderInputBuffer {
    public long timeMillis;

    public TimedSlot(int initialCapacity) {
        super(initialCapacity);
    }
}
