package unnamed;

/**
 * A time of day some days back: daysBack whole days before the reference day, at hour:minute
 * (24-hour clock). CalendarUtils turns it into a point in time and back.
 */
public final class DayTimeOffset {
    public final int daysBack;
    public final int hour;
    public final int minute;

    public DayTimeOffset(int daysBack, int hour, int minute) {
        this.daysBack = daysBack;
        this.hour = hour;
        this.minute = minute;
    }
}
