/*
 * Reads the first line of a stream as a timestamp and returns it as epoch milliseconds in a Long.
 * TIMESTAMP_PATTERN splits the line into a date-time part and a suffix that is either Z or a
 * signed hour offset with optional minutes. The date-time part is parsed as UTC with
 * SimpleDateFormat. The offset is then taken off the parsed time.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import java.io.InputStream;

public final class IsoTimestampParser implements ParsingLoadable.Parser {
    /**
     * matches() must cover the whole line, so the lazy first group keeps growing until what
     * remains is exactly Z or an offset; hyphens inside the date are therefore not taken as an
     * offset.
     */
    public static final Pattern TIMESTAMP_PATTERN = Pattern.compile("(.+?)(Z|((\\+|-|−)(\\d\\d)(:?(\\d\\d))?))");

    @Override
    public final Object parse(Uri uri, InputStream dataStream) throws ParserException {
        try {
            String readLine = new BufferedReader(new InputStreamReader(dataStream, StandardCharsets.UTF_8)).readLine();
            try {
                Matcher matcher = TIMESTAMP_PATTERN.matcher(readLine);
                if (!matcher.matches()) {
                    throw ParserException.createForMalformedManifest("Couldn't parse timestamp: " + readLine, null);
                }
                String dateTime = matcher.group(1);
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                long offsetMinutes = 0L;
                // DateFormat.parse(String) may stop before the end of its input, so text after the
                // seconds, such as a fraction, is ignored rather than rejected.
                long time = dateFormat.parse(dateTime).getTime();
                if (!"Z".equals(matcher.group(2))) {
                    // Only "+" counts as positive; "-" and the Unicode minus both give -1.
                    long sign = "+".equals(matcher.group(4)) ? 1L : -1L;
                    long offsetHours = Long.parseLong(matcher.group(5));
                    String minutesGroup = matcher.group(7);
                    if (!TextUtils.isEmpty(minutesGroup)) {
                        offsetMinutes = Long.parseLong(minutesGroup);
                    }
                    // Example: +05:30 subtracts (5 * 60 + 30) * 60000 = 19,800,000 ms; -02 adds
                    // 7,200,000 ms, because the missing minutes group leaves offsetMinutes at 0.
                    time -= (offsetHours * 60L + offsetMinutes) * 60000L * sign;
                }
                return Long.valueOf(time);
            } catch (ParseException e) {
                throw ParserException.createForMalformedManifest(null, e);
            }
        } catch (Throwable thrown) {
            // Every throwable, including ParserException, propagates unchanged.
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as an IOException from readLine) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
