/*
 * A mutable long timestamp; the no-argument constructor starts it at Long.MIN_VALUE.
 */
package unnamed;

public final class TimestampHolder {

    public long timestamp;

    public TimestampHolder() {
        this.timestamp = Long.MIN_VALUE;
    }

    public TimestampHolder(int timestamp) {
    }
}
