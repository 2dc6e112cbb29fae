/*
 * Converts between instants and DayTimeOffset values (days back, hour, minute) in a time zone.
 * startOfDayMillis resolves an offset against now, offsetFromMidnight does the reverse, and
 * clampOffset chains them so the span from the offset to now stays between 60 seconds and one
 * second short of an interval.
 */
package unnamed;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public abstract class CalendarUtils {

    public static final List<Integer> DEFAULT_INTERVALS_SECONDS = kotlin.collections.ArraysKt.asList(new Integer[]{900, 1800, 3600, 7200, 10800, 21600, 43200, 86400, 172800, 259200, 604800});

    // Keeps the offset between one minute and the interval; otherwise derives a new offset from the clamped time.
    public static final DayTimeOffset clampOffset(DayTimeOffset offset, long nowMillis, TimeZone timeZone, int intervalSeconds) {
        int totalSecond = (int) ((nowMillis - startOfDayMillis(offset, nowMillis, timeZone)) / 1000);
        // The upper bound is the interval minus one, never below 60: 900 gives 899, 30 gives 60.
        int upperBound = 60;
        int lastSecond = intervalSeconds - 1;
        if (lastSecond >= 60) {
            upperBound = lastSecond;
        }
        boolean inRange = totalSecond >= 60 && totalSecond <= upperBound;
        DayTimeOffset originalOffset = offset;
        if (inRange) {
            return originalOffset;
        }
        int targetSecond = kotlin.ranges.RangesKt.coerceIn(totalSecond, 60, upperBound);
        long targetMillis = nowMillis - (targetSecond * 1000L);
        // offsetFromMidnight keeps only hour and minute, so rounding up keeps the span within the
        // bound: now 10:00:30 with interval 900 gives 09:45:31, which becomes 09:46:00 (span 870
        // s) rather than 09:45 (930 s).
        if (targetSecond == upperBound) {
            int floorMod = (int) Math.floorMod(targetMillis, 60000L);
            if (floorMod != 0) {
                targetMillis += 60000 - floorMod;
            }
        }
        return offsetFromMidnight(targetMillis, nowMillis, timeZone);
    }

    public static final long startOfDayMillis(DayTimeOffset offset, long nowMillis, TimeZone timeZone) {
        Calendar instance = Calendar.getInstance(timeZone);
        instance.setTimeInMillis(nowMillis);
        // Fields 6, 11, 12, 13 and 14 are DAY_OF_YEAR, HOUR_OF_DAY, MINUTE, SECOND and
        // MILLISECOND.
        instance.add(6, -offset.daysBack);
        instance.set(11, offset.hour);
        instance.set(12, offset.minute);
        instance.set(13, 0);
        instance.set(14, 0);
        return instance.getTimeInMillis();
    }

    public static final DayTimeOffset offsetFromMidnight(long timeMillis, long referenceMillis, TimeZone timeZone) {
        Calendar instance = Calendar.getInstance(timeZone);
        instance.setTimeInMillis(timeMillis);
        int hour = instance.get(11);
        int minute = instance.get(12);
        long startOfDay = startOfDay(instance);
        instance.setTimeInMillis(referenceMillis);
        // Whole days between the two local midnights; a time after the reference would give a
        // negative count, which becomes 0.
        int dayDifference = (int) ((startOfDay(instance) - startOfDay) / 86400000);
        if (dayDifference < 0) {
            dayDifference = 0;
        }
        return new DayTimeOffset(dayDifference, hour, minute);
    }

    public static final long startOfDay(Calendar calendar) {
        // Working on a clone leaves the caller's calendar at its original time.
        Object clone = calendar.clone();
        Calendar calendar2 = (Calendar) clone;
        calendar2.set(11, 0);
        calendar2.set(12, 0);
        calendar2.set(13, 0);
        calendar2.set(14, 0);
        return calendar2.getTimeInMillis();
    }
}
