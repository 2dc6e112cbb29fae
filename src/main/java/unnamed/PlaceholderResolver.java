package unnamed;

import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Replaces one {name} or ${name} placeholder of a catch-up URL template (TimeshiftUrlBuilder).
 * Start, end and now keys give epoch seconds; duration and offset give seconds; y, m, d, h, min and
 * s give the start's UTC date parts. An unknown name is left as it was written.
 */
public final class PlaceholderResolver implements Function1<MatchResult, CharSequence> {
    public final long startSeconds;
    public final long endSeconds;
    /** Current time in ms. */
    public final long nowMs;
    public final long durationSeconds;
    public final long elapsedSeconds;
    public final Map<String, String> dateParts;

    public PlaceholderResolver(long startSeconds, long endSeconds, long nowMs, long durationSeconds, long elapsedSeconds, Map dateParts) {
        this.startSeconds = startSeconds;
        this.endSeconds = endSeconds;
        this.nowMs = nowMs;
        this.durationSeconds = durationSeconds;
        this.elapsedSeconds = elapsedSeconds;
        this.dateParts = dateParts;
    }

    @Override
    public CharSequence invoke(MatchResult match) {
        String name = (String) match.getGroupValues().get(1);
        String key = name.toLowerCase(Locale.ROOT);
        if (TimeshiftUrlBuilder.START_KEYS.contains(key)) {
            return String.valueOf(this.startSeconds);
        }
        if (TimeshiftUrlBuilder.END_KEYS.contains(key)) {
            return String.valueOf(this.endSeconds);
        }
        if (TimeshiftUrlBuilder.NOW_KEYS.contains(key)) {
            return String.valueOf(this.nowMs / 1000);
        }
        switch (key) {
            case "duration":
                return String.valueOf(this.durationSeconds);
            case "offset":
            case "elapsed":
                return String.valueOf(this.elapsedSeconds);
            default:
                break;
        }
        // Date parts are matched as written ("m" is the month, "min" the minute).
        String part = this.dateParts.get(name);
        return part != null ? part : match.getValue();
    }
}
