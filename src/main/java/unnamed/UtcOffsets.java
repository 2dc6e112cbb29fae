package unnamed;

import java.util.Arrays;
import java.util.Locale;

/**
 * SettingsComponents10.formatUtcOffset (that file is kept out of the build) for the settings
 * components that call it unqualified (SettingsComponents3 and 6 import it statically): the same
 * text and rules.
 */
public final class UtcOffsets {
    private UtcOffsets() {
    }

    // Formats an offset in minutes as UTC, UTC+HH:MM or UTC-HH:MM
    public static final String formatUtcOffset(int offsetMinutes) {
        if (offsetMinutes == 0) {
            return "UTC";
        }
        String sign = offsetMinutes < 0 ? "-" : "+";
        Object[] parts = new Object[2];
        int abs = Math.abs(offsetMinutes);
        String format = "UTC" + sign + "%02d:%02d";
        // Locale.ROOT keeps the digits in ASCII whatever the device locale is.
        Locale locale = Locale.ROOT;
        // For example, 90 gives "UTC+01:30" and -330 gives "UTC-05:30". Hours are never wrapped,
        // so 1500 gives "UTC+25:00".
        parts[0] = abs / 60;
        parts[1] = abs % 60;
        return String.format(locale, format, Arrays.copyOf(parts, 2));
    }
}
