/*
 * Exception carrying a time in microseconds and a flag, which the one-argument constructor sets to
 * false.
 */
package unnamed;

public final class TimeOffset extends ApiTimeoutException {
    public final long timeUs;

    public TimeOffset(long timeUs) {
        this(timeUs, false);
    }

    public TimeOffset(long timeUs, boolean flag) {
        this.timeUs = timeUs;
        this.flag = flag;
    }

    public final boolean flag;
}
