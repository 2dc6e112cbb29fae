package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Locale;

/** Text helpers of the browse screens. */
public final class CacheUtils {
    private CacheUtils() {
    }

    /**
     * A playback position as the resume line shows it: "h:mm:ss" from an hour on, else "m:ss"
     * (e.g. 3723000 ms gives "1:02:03", 754000 ms gives "12:34"). A negative position counts as 0.
     * The composer is the caller's (the text does not depend on composition locals).
     */
    public static String formatPosition(long positionMs, Composer composer) {
        long seconds = Math.max(0L, positionMs) / 1000L;
        long hours = seconds / 3600L;
        long minutes = (seconds % 3600L) / 60L;
        long secs = seconds % 60L;
        if (hours > 0L) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.ROOT, "%d:%02d", minutes, secs);
    }
}
