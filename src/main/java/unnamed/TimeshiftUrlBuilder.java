/*
 * Builds catch-up playback URLs for a channel and a programme window given as epoch milliseconds.
 * buildUrl returns null unless the channel allows catch-up. It sends XTREAM sources to
 * CategoryApi.Companion.timeshiftUrl with a duration in minutes, and sends M3U sources to
 * buildTimeshiftUrl, which picks a URL form from the channel's catch-up type and source template.
 * expandTemplate fills {name} or ${name} placeholders through a PlaceholderResolver, and
 * appendQuery merges the expanded text into the stream URL's query string.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import tv.own.owntv.core.model.SourceType;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class TimeshiftUrlBuilder {
    public static final TimeshiftUrlBuilder INSTANCE = new TimeshiftUrlBuilder();
    public static final Regex PLACEHOLDER_REGEX;
    public static final Set<String> START_KEYS;
    public static final Regex TIMESHIFT_URL_REGEX;
    public static final Set<String> END_KEYS = SetsKt.setOf(new String[]{"end", "utcend", "end-timestamp", "stop"});
    public static final Set<String> NOW_KEYS = SetsKt.setOf(new String[]{"lutc", "now", "timenow", "currenttime"});
    /**
     * Group 1 is the scheme plus host, groups 2 and 3 are the two path parts used as username and
     * password, and group 4 is the numeric stream id; an optional live/ segment and a file
     * extension are accepted but not captured.
     */
    public static final Regex XTREAM_URL_REGEX = new Regex("^(https?://[^/]+)/(?:live/)?([^/]+)/([^/]+)/(\\d+)(?:\\.[A-Za-z0-9]+)?$");

    public final String buildUrl(ChannelEntity channelEntity, EpgProgrammeEntity epgProgrammeEntity, SourceEntity sourceEntity, TimeZone zone, CategoryApi categoryApi) {
        if (!channelEntity.catchup) {
            return null;
        }
        SourceType type = sourceEntity.type;
        switch (type) {
            case XTREAM: {
                String remoteId = channelEntity.remoteId;
                if (remoteId == null) {
                    return null;
                }
                long end = epgProgrammeEntity.stopMs;
                long start = epgProgrammeEntity.startMs;
                // Whole minutes, rounded down and never below 1: a 90-second window gives 1, and a
                // 5,400,000 ms window gives 90.
                int minutes = (int) ((end - start) / 60000);
                if (minutes < 1) {
                    minutes = 1;
                }
                return CategoryApi.Companion.timeshiftUrl(sourceEntity, remoteId, start, minutes, zone);
            }
            case M3U:
                return buildTimeshiftUrl(channelEntity.streamUrl, channelEntity.catchupType, channelEntity.catchupSource, epgProgrammeEntity.startMs, epgProgrammeEntity.stopMs, zone);
            default:
                return null;
        }
    }

    public final String buildTimeshiftUrl(String url, String catchupType, String catchupSource, long start, long end, TimeZone zone) {
        String kind = null;
        // A blank template counts as no template, so the type alone then decides the form.
        if (catchupSource == null || kotlin.text.StringsKt.isBlank(catchupSource)) {
            catchupSource = null;
        }
        if (catchupType != null) {
            // The type is trimmed and lowercased; an empty result leaves kind null, which matches
            // none of the named forms below.
            String lowerCase = kotlin.text.StringsKt.trim(catchupType).toString().toLowerCase(Locale.ROOT);
            if (lowerCase.length() > 0) {
                kind = lowerCase;
            }
        }
        // The order of checks matters. A template with type append is added to the stream URL, and
        // a template with any other type or no type replaces the URL entirely. The type-only forms
        // apply only when there is no template.
        if (catchupSource != null && Intrinsics.areEqual(kind, "append")) {
            return appendQuery(url, expandTemplate(this, catchupSource, start, end));
        }
        if (catchupSource != null) {
            return expandTemplate(this, catchupSource, start, end);
        }
        if (Intrinsics.areEqual(kind, "shift") || Intrinsics.areEqual(kind, "timeshift")) {
            // A built-in template with {utc} and {lutc} placeholders is appended to the stream
            // URL.
            return appendQuery(url, expandTemplate(this, "?utc={utc}&lutc={lutc}", start, end));
        }
        if (kind != null && StringsKt.startsWith(kind, "flussonic", false)) {
            String query = kotlin.text.StringsKt.substringAfter(url, '?', "");
            String querySuffix = query.length() == 0 ? "" : "?".concat(query);
            String path = kotlin.text.StringsKt.substringBefore(url, '?', url);
            int slashIndex = path.lastIndexOf('/');
            // A slash at index 0, or no slash at all, leaves no usable prefix and gives null; file
            // names other than .m3u8, .ts or mpegts also give null.
            if (slashIndex > 0) {
                int nameStart = slashIndex + 1;
                String fileName = path.substring(nameStart).toLowerCase(Locale.ROOT);
                String prefix = path.substring(0, nameStart);
                long startSeconds = start / 1000;
                long millisPerSecond = 1000;
                // Example: start 3,600,000 ms and end 5,400,000 ms give startSeconds 3600 and a
                // duration of 1800. A .ts name then becomes archive-3600-1800.ts and a .m3u8 name
                // becomes timeshift_abs-3600.m3u8, and both keep the original query.
                long durationSeconds = (end - start) / millisPerSecond;
                if (durationSeconds < 1) {
                    durationSeconds = 1;
                }
                if (StringsKt.endsWith(fileName, ".m3u8", false)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(prefix);
                    sb.append("timeshift_abs-");
                    sb.append(startSeconds);
                    sb.append(".m3u8");
                    sb.append(querySuffix);
                    return sb.toString();
                }
                if (fileName.equals("mpegts") || StringsKt.endsWith(fileName, ".ts", false)) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(prefix);
                    sb2.append("archive-");
                    sb2.append(startSeconds);
                    sb2.append("-");
                    sb2.append(durationSeconds);
                    sb2.append(".ts");
                    sb2.append(querySuffix);
                    return sb2.toString();
                }
            }
            return null;
        }
        // Only the xc and xtream types reach the pattern below; every other type not matched above
        // yields null.
        if (!Intrinsics.areEqual(kind, "xc") && !Intrinsics.areEqual(kind, "xtream")) {
            return null;
        }
        // The query string is cut off before matching, so the host, credentials and id all come
        // from the path alone.
        MatchResult match = XTREAM_URL_REGEX.find(kotlin.text.StringsKt.substringBefore(url, '?', url), 0);
        if (match == null) {
            return null;
        }
        List groups = match.getGroupValues();
        int minutes = (int) ((end - start) / 60000);
        if (minutes < 1) {
            minutes = 1;
        }
        // The start is formatted in the caller's zone with minute precision, so the seconds are
        // dropped.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
        simpleDateFormat.setTimeZone(zone);
        String startText = simpleDateFormat.format(new Date(start));
        Object host = groups.get(1);
        Object username = groups.get(2);
        Object password = groups.get(3);
        Object streamId = groups.get(4);
        StringBuilder sb3 = new StringBuilder();
        sb3.append(host);
        sb3.append("/streaming/timeshift.php?username=");
        sb3.append(username);
        sb3.append("&password=");
        sb3.append(password);
        sb3.append("&stream=");
        sb3.append(streamId);
        sb3.append("&start=");
        sb3.append(startText);
        sb3.append("&duration=");
        sb3.append(minutes);
        return sb3.toString();
    }

    public static String expandTemplate(TimeshiftUrlBuilder builder, String template, long start, long end) {
        long now = System.currentTimeMillis();
        long millisPerSecond = 1000;
        long startSeconds = start / millisPerSecond;
        long endSeconds = end / millisPerSecond;
        long durationSeconds = (end - start) / millisPerSecond;
        // Here the duration floors at 0, not at 1 as in the other branches, and the time elapsed
        // since start also floors at 0 for programmes that have not yet begun.
        if (durationSeconds < 0) {
            durationSeconds = 0;
        }
        long elapsed = (now - start) / millisPerSecond;
        long elapsedSeconds = elapsed >= 0 ? elapsed : 0L;
        Pair[] pairs = new Pair[6];
        // Date parts are always taken in UTC, not in the zone given to buildTimeshiftUrl. The
        // 0-based Calendar month is shifted up by one, and every part except the year is padded to
        // two digits.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(start);
        pairs[0] = new Pair("y", String.valueOf(calendar.get(1)));
        pairs[1] = new Pair("m", StringsKt.padStart(String.valueOf(calendar.get(2) + 1), 2, '0'));
        pairs[2] = new Pair("d", StringsKt.padStart(String.valueOf(calendar.get(5)), 2, '0'));
        pairs[3] = new Pair("h", StringsKt.padStart(String.valueOf(calendar.get(11)), 2, '0'));
        pairs[4] = new Pair("min", StringsKt.padStart(String.valueOf(calendar.get(12)), 2, '0'));
        pairs[5] = new Pair("s", StringsKt.padStart(String.valueOf(calendar.get(13)), 2, '0'));
        Map dateParts = MapsKt.mapOf(pairs);
        PlaceholderResolver resolver = new PlaceholderResolver(startSeconds, endSeconds, now, durationSeconds, elapsedSeconds, dateParts);
        // PLACEHOLDER_REGEX captures each name in group 1, and the resolver, which holds the
        // seconds values, now and the date parts, supplies the replacement for each match.
        return PLACEHOLDER_REGEX.replace(template, resolver);
    }

    public static String appendQuery(String url, String query) {
        if (query.length() == 0) {
            return url;
        }
        // One leading ? and then one leading & are stripped. So stream.m3u8?x=1 with ?utc=10 gives
        // stream.m3u8?x=1&utc=10, and plain stream.m3u8 gives stream.m3u8?utc=10.
        String params = kotlin.text.StringsKt.removePrefix(StringsKt.removePrefix(query, (CharSequence) "?"), "&");
        if (StringsKt.contains(url, '?', false)) {
            return url + "&" + params;
        }
        return url + "?" + params;
    }

    static {
        START_KEYS = SetsKt.setOf(new String[]{"start", "utc", "timestamp", "start-timestamp", "utcstart"});
        // An optional $ followed by a braced name that starts with a letter or underscore and may
        // go on with letters, digits, underscores and hyphens.
        PLACEHOLDER_REGEX = new Regex("\\$?\\{([A-Za-z_][A-Za-z0-9_-]*)\\}");
        TIMESHIFT_URL_REGEX = new Regex("^(.+?)/timeshift/([^/]+)/([^/]+)/([^/]+)/([^/]+)/([^/.]+)\\.(?:ts|m3u8)$");
    }
}
