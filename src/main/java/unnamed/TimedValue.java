/*
 * Immutable pair of a value and a TimeSpan-encoded long duration. equals and hashCode compare the
 * value and the raw encoded duration; toString renders the duration as zero, infinite, or day,
 * hour, minute and second parts, switching to ms, us or ns for durations below one second.
 */
package unnamed;

public final class TimedValue {

    public final Object value;
    public final long duration;

    public TimedValue(Object value, long duration) {
        this.value = value;
        this.duration = duration;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimedValue)) {
            return false;
        }
        TimedValue that = (TimedValue) other;
        if (!this.value.equals(that.value)) {
            return false;
        }
        ShellHelper unit = TimeSpan.UNIT;
        return this.duration == that.duration;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = this.value.hashCode();
        ShellHelper unit = TimeSpan.UNIT;
        return Long.hashCode(this.duration) + (hash * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TimedValue(value=");
        sb.append(this.value);
        sb.append(", duration=");
        long rawDuration = this.duration;
        String durationString;
        ShellHelper unit = TimeSpan.UNIT;
        if (rawDuration == 0) {
            durationString = "0s";
        } else if (rawDuration == TimeSpan.INFINITE) {
            durationString = "Infinity";
        } else if (rawDuration == TimeSpan.NEG_INFINITE) {
            durationString = "-Infinity";
        } else {
            boolean isNegative = rawDuration < 0;
            StringBuilder result = new StringBuilder();
            if (isNegative) {
                result.append('-');
            }
            // Parts are taken from the absolute value; the sign is already written, and the
            // parentheses step below wraps the rest.
            long absValue = rawDuration < 0 ? TimeSpan.unaryMinus(rawDuration) : rawDuration;
            // Each part converts the whole duration to its unit and keeps the remainder below the
            // next unit, so 26 hours gives dayPart 1 and hourPart 2.
            long dayPart = TimeSpan.convertTo(absValue, TimeSpanUnit.DAYS);
            int hourPart = TimeSpan.isInfinite(absValue) ? 0 : (int) (TimeSpan.convertTo(absValue, TimeSpanUnit.HOURS) % 24);
            int minutePart = TimeSpan.isInfinite(absValue) ? 0 : (int) (TimeSpan.convertTo(absValue, TimeSpanUnit.MINUTES) % 60);
            int secondPart = TimeSpan.isInfinite(absValue) ? 0 : (int) (TimeSpan.convertTo(absValue, TimeSpanUnit.SECONDS) % 60);
            // The lowest bit tells whether the stored value is in milliseconds or in nanoseconds.
            int nanoPart = TimeSpan.isInfinite(absValue) ? 0 : (int) ((((int) absValue) & 1) == 1 ? ((absValue >> 1) % 1000) * 1000000 : (absValue >> 1) % 1000000000);
            // Example: a millisecond-form value holding 1500 ms gives secondPart 1 and nanoPart
            // 500,000,000.
            boolean hasDays = dayPart != 0;
            boolean hasHours = hourPart != 0;
            boolean hasMinutes = minutePart != 0;
            boolean hasSeconds = (secondPart != 0) || (nanoPart != 0);
            // appended counts the parts written; it decides the separating spaces and whether
            // parentheses are needed.
            int appended = 0;
            if (hasDays) {
                result.append(dayPart);
                result.append('d');
                appended = 0 + 1;
            }
            // Zero hours are still printed between days and a lower part, and minutes likewise
            // below: 1 day and 5 seconds becomes 1d 0h 0m 5s.
            if (hasHours || (hasDays && (hasMinutes || hasSeconds))) {
                int temp = appended + 1;
                if (appended > 0) result.append(' ');
                result.append(hourPart);
                result.append('h');
                appended = temp;
            }
            if (hasMinutes || (hasSeconds && (hasHours || hasDays))) {
                int temp = appended + 1;
                if (appended > 0) result.append(' ');
                result.append(minutePart);
                result.append('m');
                appended = temp;
            }
            if (hasSeconds) {
                int temp = appended + 1;
                if (appended > 0) result.append(' ');
                // With whole seconds or any larger part the fraction stays in seconds with up to 9
                // digits; otherwise the largest non-zero sub-second unit is used, so 1,500,000 ns
                // passes 1 and 500000 to the ms form.
                if (secondPart != 0 || hasDays || hasHours || hasMinutes) {
                    TimeSpan.appendDurationParts(result, secondPart, nanoPart, 9, "s");
                } else if (nanoPart >= 1000000) {
                    TimeSpan.appendDurationParts(result, nanoPart / 1000000, nanoPart % 1000000, 6, "ms");
                } else if (nanoPart >= 1000) {
                    TimeSpan.appendDurationParts(result, nanoPart / 1000, nanoPart % 1000, 3, "us");
                } else {
                    result.append(nanoPart);
                    result.append("ns");
                }
                appended = temp;
            }
            // Negative values with more than one part are bracketed after the sign, as in -(1h
            // 30m).
            if (isNegative && appended > 1) {
                result.insert(1, '(').append(')');
            }
            durationString = result.toString();
        }
        sb.append(durationString);
        sb.append(')');
        return sb.toString();
    }
}
