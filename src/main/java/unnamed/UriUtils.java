/*
 * Static helpers in a few independent groups. parseUri splits a string into scheme, authority,
 * path, query and fragment by scanning for ':', '/', '?' and '#', then runs the parts through
 * percentDecode with one shared byte buffer before building a Uri2; splitPath and joinedPath turn
 * a Uri2's path into segments and back. parseIso8601 reads fixed-width fields with parseDigits and
 * turns them into epoch milliseconds. collectMatchingValues, findNearestValue and
 * findBlockForValue pick among track widths and bitrates, with distinctPositiveSorted shared
 * between them; the rest are small numeric, error-handler and TextCursor word-boundary helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class UriUtils {
    /**
     * Handlers are looked up in order and the first non-null one wins. For an AppRuntimeException
     * the order is context.fallbackFactory, defaults.fallbackFactory, context.errorFactory,
     * defaults.errorFactory; for any other throwable only the two errorFactory calls are tried. If
     * all of them return null, the ErrorResult is built with a null handler.
     */
    public static final ErrorResult resolveErrorHandler(CallContext context, Throwable throwable) {
        ErrorHandler errorHandler;
        if (throwable instanceof AppRuntimeException) {
            Action fallback = context.fallbackFactory;
            ErrorHandlers defaults = context.defaults;
            errorHandler = (ErrorHandler) fallback.invoke(context);
            if (errorHandler == null) {
                errorHandler = (ErrorHandler) defaults.fallbackFactory.invoke(context);
            }
            if (errorHandler == null) {
                errorHandler = (ErrorHandler) context.errorFactory.invoke(context);
                if (errorHandler == null) {
                    errorHandler = (ErrorHandler) defaults.errorFactory.invoke(context);
                }
            }
        } else {
            errorHandler = (ErrorHandler) context.errorFactory.invoke(context);
            if (errorHandler == null) {
                errorHandler = (ErrorHandler) context.defaults.errorFactory.invoke(context);
            }
        }
        return new ErrorResult(errorHandler, context, throwable);
    }

    /**
     * Appends path, when not null, to the builder started from "file:"; the Uri2 gets scheme
     * "file", no authority and the raw path, with no percent-encoding applied.
     */
    public static Uri2 fileUri(String path) {
        String separator = Constants2.pathSeparator;
        StringBuilder sb = MiscUtils.newBuilder("file:");
        if (path != null) {
            sb.append(path);
        }
        String uri = sb.toString();
        return new Uri2(uri, separator, "file", null, path);
    }

    // Only the part above 100 counts, at 0.2 per percent, scaled by 100.
    public static int percentToGainSteps(int percent) {
        // Worked numbers: 120 gives excess 20 and 20 * 0.2 * 100 = 400; 150 or more gives 1000;
        // 100 or less gives 0.
        int excess = MathUtils.clampInt(percent, 0, 150) - 100;
        if (excess < 0) {
            excess = 0;
        }
        return RoundingUtils.roundToInt(excess * 0.2 * 100.0);
    }


    /**
     * Values of zero or below, and second whenever useSecond is false, count as absent. Examples:
     * (5, 3, true) gives 3, (5, 3, false) gives 5, (0, -1, true) gives null.
     */
    public static Integer minOfPositive(int first, int second, boolean useSecond) {
        Integer one = first <= 0 ? null : first;
        Integer two = (second <= 0 || !useSecond) ? null : second;
        return minNullable(one, two);
    }

    /**
     * Keeps only the low ten bits of each argument, so no surrogate range check is made. Example:
     * high 0xD83D and low 0xDE00 give (0x3D << 10) + 0x200 + 0x10000 = 0x1F600.
     */
    public static final int combineSurrogates(int high, int low) {
        return ((high & 1023) << 10) + (low & 1023) + 65536;
    }

    /**
     * Reads length ASCII digits from start as a decimal number, where 48 to 57 are the codes of
     * '0' to '9'. Returns null when the span runs past the text or holds any non-digit; length 0
     * gives 0. Example: ("x42", 1, 2) gives 42.
     */
    public static final Integer parseDigits(String text, int start, int length) {
        int end = length + start;
        if (end > text.length()) {
            return null;
        } else {
            int result = 0;
            int index = start;
            while (index < end) {
                int it = text.charAt(index);
                if (!(48 <= it && it <= 57)) {
                    return null;
                }
                result = (result * 10) + (it - 48);
                ++index;
            }
            return Integer.valueOf(result);
        }
    }

    // Parses "yyyyMMddHHmmss" with an optional "+hhmm"/"-hhmm" offset into epoch milliseconds; 0 when invalid.
    public static final long parseIso8601(String value) {
        long tzBias;
        if (value == null) {
            return 0L;
        } else {
            // Trims, then removes every space, so "12 34" reads like "1234"; at least 14
            // characters must remain for the six fixed fields.
            String trimmed = StringUtils.trim(value).toString();
            if (trimmed == null) {
                return 0L;
            } else {
                String s = NumberParser.replace(trimmed, " ", "");
                if (s.length() < 14) {
                    return 0L;
                } else {
                    Integer parsed = parseDigits(s, 0, 4);
                    if (parsed == null) {
                        return 0L;
                    } else {
                        int year = parsed.intValue();
                        parsed = parseDigits(s, 4, 2);
                        if (parsed == null) {
                            return 0L;
                        } else {
                            int month = parsed.intValue();
                            parsed = parseDigits(s, 6, 2);
                            if (parsed == null) {
                                return 0L;
                            } else {
                                int day = parsed.intValue();
                                parsed = parseDigits(s, 8, 2);
                                if (parsed == null) {
                                    return 0L;
                                } else {
                                    int hour = parsed.intValue();
                                    parsed = parseDigits(s, 10, 2);
                                    if (parsed == null) {
                                        return 0L;
                                    } else {
                                        int minute = parsed.intValue();
                                        parsed = parseDigits(s, 12, 2);
                                        if (parsed == null) {
                                            return 0L;
                                        } else {
                                            int second = parsed.intValue();
                                            // Position 14 holds the optional sign; any other
                                            // character there, or none, means no offset, and
                                            // trailing text is then ignored.
                                            if (s.length() < 15 || s.charAt(14) != '+' && s.charAt(14) != '-') {
                                                tzBias = 0L;
                                            } else {
                                                // A signed offset needs four digits after the sign,
                                                // so 19 characters in all.
                                                if (s.length() < 19) {
                                                    return 0L;
                                                }
                                                parsed = parseDigits(s, 15, 2);
                                                if (parsed == null) {
                                                    return 0L;
                                                }

                                                int offsetHours = parsed.intValue();
                                                parsed = parseDigits(s, 17, 2);
                                                if (parsed == null) {
                                                    return 0L;
                                                }

                                                // The offset in seconds keeps its sign and is
                                                // subtracted below: "+0130" gives 5400, so a local
                                                // 01:30 maps to 00:00 UTC.
                                                tzBias = (parsed.intValue() * 60L + offsetHours * 3600L)
                                                        * (s.charAt(14) == '-' ? -1 : 1);
                                            }

                                            // Days since the epoch from the civil date (March-based year).
                                            int monthIndex = month - 1;
                                            // Months outside 1 to 12 roll into the year: month 13
                                            // becomes month 1 of the next year, and month 0
                                            // becomes month 12 of the previous year.
                                            int shiftedYear = Math.floorDiv(monthIndex, 12) + year;
                                            int normalizedMonth = Math.floorMod(monthIndex, 12) + 1;
                                            // January and February count as months of the previous
                                            // year, so a leap day falls at the end of the counted
                                            // year.
                                            int eraYear = shiftedYear - (normalizedMonth <= 2 ? 1 : 0);
                                            // Eras are 400-year cycles of 146097 days (400 * 365 +
                                            // 97 leap days); yoe is the year within the cycle, 0
                                            // to 399.
                                            int era = Math.floorDiv(eraYear, 400);
                                            int yoe = eraYear - era * 400;
                                            // First day of the month counted from March 1: March
                                            // gives (0 * 153 + 2) / 5 = 0, April (153 + 2) / 5 =
                                            // 31, January ((1 + 9) * 153 + 2) / 5 = 306.
                                            int dayOfYear = ((normalizedMonth + (normalizedMonth > 2 ? -3 : 9)) * 153 + 2) / 5;
                                            long days = era * 146097L + (yoe * 365L + yoe / 4 - yoe / 100 + dayOfYear)
                                                    - 719468L;
                                            // Day is not range-checked: day 32 simply adds 31 days
                                            // to the first of the month.
                                            int dayIndex = day - 1;
                                            // Hours, minutes and seconds are also unchecked; their
                                            // seconds are added before the offset is removed and
                                            // the total is scaled to milliseconds.
                                            return ((days + dayIndex) * 86400L
                                                    + (minute * 60L + hour * 3600L + second) - tzBias) * 1000L;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the path from splitPath's segments joined by uri.separator, with a leading
     * separator only if the original path had one. Null paths, empty paths and paths of only
     * slashes give null, so startsWith never sees a null path. Example: "/a//b/" with separator
     * "/" gives "/a/b".
     */
    public static final String joinedPath(Uri2 uri) {
        List segments = splitPath(uri);
        String separator = uri.separator;
        if (segments.isEmpty()) {
            return null;
        }
        String path = uri.path;
        String prefix = !NumberParser.startsWith(path, separator, false) ? "" : separator;
        return ListUtils.joinToString(segments, uri.separator, prefix, null, null, 60);
    }

    /**
     * Splits on '/' whatever uri.separator is, dropping the empty pieces left by leading, trailing
     * or repeated slashes: "a//b/" gives [a, b].
     */
    public static final List splitPath(Uri2 uri) {
        String path = uri.path;
        if (path == null) {
            return EmptyList.INSTANCE;
        } else {
            List parts = new ArrayList();

            int end;
            // start begins at -1 so the first increment lands on index 0; after a piece that ends
            // at the path end, start equals the length and the loop stops.
            for (int start = -1; start < path.length(); start = end) {
                start++;
                end = StringUtils.indexOf(path, '/', start, 4);
                if (end == -1) {
                    end = path.length();
                }

                String part = path.substring(start, end);
                if (part.length() > 0) {
                    parts.add(part);
                }
            }

            return parts;
        }
    }

    /**
     * Null-aware minimum: a null side yields the other one, and on equal values the second is
     * returned.
     */
    public static Integer minNullable(Integer one, Integer two) {
        if (one == null) {
            return two;
        } else if (two == null) {
            return one;
        } else {
            int i = one;
            return i < two ? one : two;
        }
    }

    /**
     * Example: 150 gives 1.5.
     */
    public static float centiToFloat(int hundredths) {
        return (float)hundredths / (float)100.0;
    }

    /**
     * Returns pos whenever the search yields -1. If the position after pos satisfies isEnd, it
     * walks forward from pos with next while each position is not an end or is also a start;
     * otherwise it looks only at pos itself or one step ahead.
     */
    public static final int findWordEnd(TextCursor cursor, int pos) {
        int boundary;
        if (cursor.isEnd(cursor.next(pos))) {
            cursor.checkOffset(pos);
            for (boundary = pos; boundary != -1 && (!cursor.isEnd(boundary) || cursor.isStart(boundary)); boundary = cursor.next(boundary)) {
            }
        } else {
            cursor.checkOffset(pos);
            if (cursor.isAfterWord(pos)) {
                if (cursor.isBoundary(pos) && !cursor.isOnWord(pos)) {
                    boundary = pos;
                } else {
                    boundary = cursor.next(pos);
                }
            } else if (cursor.isOnWord(pos)) {
                boundary = cursor.next(pos);
            } else {
                boundary = -1;
            }
        }

        if (boundary == -1) {
            return pos;
        }
        return boundary;
    }

    /**
     * Mirror of findWordEnd, with previous, isStart and isOnWord in the places of next, isEnd and
     * isAfterWord; it also returns pos when the search yields -1.
     */
    public static final int findWordStart(TextCursor cursor, int pos) {
        int index;
        if (cursor.isStart(cursor.previous(pos))) {
            cursor.checkOffset(pos);
            for (index = pos; index != -1 && (cursor.isEnd(index) || !cursor.isStart(index)); index = cursor.previous(index)) {
            }
        } else {
            cursor.checkOffset(pos);
            if (cursor.isOnWord(pos)) {
                if (cursor.isBoundary(pos) && !cursor.isAfterWord(pos)) {
                    index = pos;
                } else {
                    index = cursor.previous(pos);
                }
            } else if (cursor.isAfterWord(pos)) {
                index = cursor.previous(pos);
            } else {
                index = -1;
            }
        }

        if (index == -1) {
            return pos;
        }
        return index;
    }

    /**
     * Example: [720, 0, 1080, 720] keeps 720, 1080 and 720, reduces them to two distinct values
     * and sorts those with ValueComparator; [720, 720] reduces to one value and gives the empty
     * list.
     */
    public static List distinctPositiveSorted(ArrayList resolutions) {
        ArrayList positives = new ArrayList<>();
        int size = resolutions.size();
        int i = 0;

        while (i < size) {
            Object element = resolutions.get(i);
            i++;
            if (((Number) element).intValue() > 0) {
                positives.add(element);
            }
        }

        List sorted = ListUtils.sortedWith(ListUtils.toList(ListUtils.toSet(positives)), ValueComparator.INSTANCE);
        // A single distinct value offers no choice.
        if (sorted.size() <= 1) {
            sorted = null;
        }
        return sorted == null ? EmptyList.INSTANCE : sorted;
    }

    /**
     * Gathers the format width of every supported track in every group whose trackGroup.type is 2
     * into one list, then leaves dropping zero widths and duplicates to distinctPositiveSorted.
     */
    public static List collectMatchingValues(c57 tracks) {
        ImmutableList groups = tracks.a;
        ArrayList videoGroups = new ArrayList<>();
        int groupCount = groups.size();
        int groupIndex = 0;

        while (groupIndex < groupCount) {
            Object element = groups.get(groupIndex);
            groupIndex++;
            if (((TrackGroupInfo) element).trackGroup.type == 2) {
                videoGroups.add(element);
            }
        }

        ArrayList widths = new ArrayList<>();
        int videoCount = videoGroups.size();
        int videoIndex = 0;

        while (videoIndex < videoCount) {
            Object element = videoGroups.get(videoIndex);
            videoIndex++;
            TrackGroupInfo group = (TrackGroupInfo) element;
            wp2 indices = MathUtils.range(0, group.length);
            ArrayList supported = new ArrayList<>();
            Iterator iterator = indices.iterator();

            while (true) {
                IntRangeIterator rangeIterator = (IntRangeIterator) iterator;
                if (!rangeIterator.hasNext) {
                    break;
                }
                Object index = rangeIterator.next();
                if (group.isTrackSupported(((Number) index).intValue())) {
                    supported.add(index);
                }
            }

            ArrayList groupWidths = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(supported, 10));
            int supportedCount = supported.size();
            int supportedIndex = 0;

            while (supportedIndex < supportedCount) {
                Object index = supported.get(supportedIndex);
                supportedIndex++;
                groupWidths.add(Integer.valueOf(group.getTrackFormat(((Number) index).intValue()).width));
            }

            CollectionAppender.addAll(widths, groupWidths);
        }

        return distinctPositiveSorted(widths);
    }

    /**
     * pairs holds Pair2 items whose first is the Integer returned and whose second is the number
     * compared. The result is null unless the positive seconds hold at least two distinct values.
     */
    public static Integer findNearestValue(List pairs, Integer resolution, Integer rotationSet) {
        ArrayList positives = new ArrayList<>();
        Iterator iterator = pairs.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (((Number) ((Pair2) element).second).intValue() > 0) {
                positives.add(element);
            }
        }

        ArrayList values = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(positives, 10));
        int size = positives.size();
        int valueIndex = 0;

        while (valueIndex < size) {
            Object element = positives.get(valueIndex);
            valueIndex++;
            values.add(Integer.valueOf(((Number) ((Pair2) element).second).intValue()));
        }

        if (ListUtils.toList(ListUtils.toSet(values)).size() >= 2) {
            // An exact match on rotationSet wins first, taking the earliest pair with that second.
            if (rotationSet != null) {
                int target = rotationSet.intValue();
                Object found;
                int searchIndex = 0;

                while (true) {
                    if (searchIndex >= size) {
                        found = null;
                        break;
                    }

                    found = positives.get(searchIndex);
                    searchIndex++;
                    if (((Number) ((Pair2) found).second).intValue() == target) {
                        break;
                    }
                }

                Pair2 match = (Pair2) found;
                if (match != null) {
                    return (Integer) match.first;
                }
            }

            // Otherwise, with a limit, the pair with the largest second not above it is chosen,
            // else the pair with the smallest second; ties keep the earliest pair. Example:
            // seconds 480, 720 and 1080 with limit 900 give the first of the 720 pair, with limit
            // 300 the first of the 480 pair.
            if (resolution != null) {
                int limit = resolution;
                ArrayList candidates = new ArrayList<>();
                int candidateIndex = 0;

                while (candidateIndex < size) {
                    Object element = positives.get(candidateIndex);
                    candidateIndex++;
                    if (((Number) ((Pair2) element).second).intValue() <= limit) {
                        candidates.add(element);
                    }
                }

                // Largest value not above the limit.
                Iterator maxIterator = candidates.iterator();
                Object best;
                if (!maxIterator.hasNext()) {
                    best = null;
                } else {
                    best = maxIterator.next();
                    if (maxIterator.hasNext()) {
                        int bestValue = ((Number) ((Pair2) best).second).intValue();

                        do {
                            Object candidate = maxIterator.next();
                            int candidateValue = ((Number) ((Pair2) candidate).second).intValue();
                            if (bestValue < candidateValue) {
                                best = candidate;
                                bestValue = candidateValue;
                            }
                        } while (maxIterator.hasNext());
                    }
                }

                Pair2 pair = (Pair2) best;
                if (pair == null) {
                    // Nothing fits under the limit: take the smallest value.
                    Iterator minIterator = positives.iterator();
                    Object smallest;
                    if (!minIterator.hasNext()) {
                        smallest = null;
                    } else {
                        smallest = minIterator.next();
                        if (minIterator.hasNext()) {
                            int smallestValue = ((Number) ((Pair2) smallest).second).intValue();

                            do {
                                Object candidate = minIterator.next();
                                int candidateValue = ((Number) ((Pair2) candidate).second).intValue();
                                if (smallestValue > candidateValue) {
                                    smallest = candidate;
                                    smallestValue = candidateValue;
                                }
                            } while (minIterator.hasNext());
                        }
                    }

                    pair = (Pair2) smallest;
                }

                if (pair != null) {
                    return (Integer) pair.first;
                }
            }
        }

        // Also reached when rotationSet finds no match, or is null, and resolution is null.
        return null;
    }

    /**
     * Scans groups in order and returns at the first type-2 group that has a supported track of
     * exactly this width; groups without one are skipped, and null is returned after the last
     * group.
     */
    public static TrackIndexSet findBlockForValue(c57 tracks, int width) {
        ListIterator groupIterator = tracks.a.listIterator(0);

        while (true) {
            boolean hasNext = groupIterator.hasNext();
            // best is reset for each group so a pick from an earlier group never carries into the
            // next.
            Object best = null;
            if (!hasNext) {
                return null;
            }

            TrackGroupInfo trackGroupInfo = (TrackGroupInfo) groupIterator.next();
            if (trackGroupInfo.trackGroup.type == 2) {
                wp2 indices = MathUtils.range(0, trackGroupInfo.length);
                ArrayList matching = new ArrayList<>();
                Iterator iterator = indices.iterator();

                while (true) {
                    IntRangeIterator rangeIterator = (IntRangeIterator) iterator;
                    if (!rangeIterator.hasNext) {
                        break;
                    }
                    Object element = rangeIterator.next();
                    int index = ((Number) element).intValue();
                    if (trackGroupInfo.isTrackSupported(index) && trackGroupInfo.getTrackFormat(index).width == width) {
                        matching.add(element);
                    }
                }

                // Among matching tracks pick the one with the highest bitrate.
                Iterator matchIterator = matching.iterator();
                if (matchIterator.hasNext()) {
                    best = matchIterator.next();
                    if (matchIterator.hasNext()) {
                        int bestBitrate = trackGroupInfo.getTrackFormat(((Number) best).intValue()).bitrate;

                        do {
                            Object candidate = matchIterator.next();
                            int bitrate = trackGroupInfo.getTrackFormat(((Number) candidate).intValue()).bitrate;
                            // The strict comparison keeps the earliest track when bitrates are
                            // equal.
                            if (bestBitrate < bitrate) {
                                best = candidate;
                                bestBitrate = bitrate;
                            }
                        } while (matchIterator.hasNext());
                    }
                }

                Integer selected = (Integer) best;
                if (selected != null) {
                    // The set holds the group and only the one chosen index.
                    return new TrackIndexSet(trackGroupInfo.trackGroup, ImmutableList.of(selected));
                }
            }
        }
    }

    // Decodes %XX escapes into the shared buffer; returns the input itself when nothing was decoded.
    public static final String percentDecode(String s, byte[] buffer) {
        int length = s.length();
        // A '%' in the last two characters cannot start an escape and is copied as is. Each
        // decoded escape turns three characters into one byte, so for ASCII input written never
        // exceeds length - 2 when anything is decoded; parseUri's buffer size relies on this, and
        // other characters grow the buffer when needed.
        int max = Math.max(0, length - 2);
        int i = 0;
        int written = 0;
        boolean decoded = false;

        while (true) {
            // Past max, input with nothing decoded returns s unchanged; decoded input keeps
            // copying its last one or two characters through the code below until i reaches
            // length. Example: "a%20b" has max 3; 'a' is copied, "%20" becomes byte 0x20 and i
            // jumps to 4, then 'b' is copied and the three bytes form "a b".
            if (i >= max) {
                if (!decoded) {
                    return s;
                }
                if (i >= length) {
                    ArrayChecks.checkRange(0, written, buffer.length);
                    return new String(buffer, 0, written, Charsets.UTF_8);
                }
            } else if (s.charAt(i) == '%') {
                int hexStart = i + 1;
                int hexEnd = i + 3;
                try {
                    String hex = s.substring(hexStart, hexEnd);
                    MathUtils.checkRadix(16);
                    buffer[written] = (byte) Integer.parseInt(hex, 16);
                    written++;
                    decoded = true;
                    i = hexEnd;
                    continue;
                } catch (NumberFormatException e) {
                    // Not a valid escape: the '%' is copied as is below.
                }
            }
            char c = s.charAt(i);
            if (c < 0x80) {
                // An ASCII character is stored as a single byte.
                buffer[written] = (byte) c;
                written++;
                i++;
            } else {
                // Other characters are stored as their UTF-8 bytes, growing the buffer if needed.
                String piece = s.substring(i, i + Character.charCount(s.codePointAt(i)));
                byte[] bytes = piece.getBytes(Charsets.UTF_8);
                // Growth allows three bytes for each remaining character. The grown array is
                // local, so the caller's array keeps its old size and later calls start from it
                // again.
                if (buffer.length < written + 3 * (length - i)) {
                    buffer = Arrays.copyOf(buffer, written + 3 * (length - i));
                }
                System.arraycopy(bytes, 0, buffer, written, bytes.length);
                written += bytes.length;
                i += piece.length();
            }
        }
    }

    public static Uri2 parseUri(String uri) {
        String separator = Constants2.pathSeparator;

        String string;
        // Any separator other than "/" is first replaced by "/", so all scanning below works on
        // '/'.
        if (!Objects2.areEqual(separator, "/")) {
            string = NumberParser.replace(uri, separator, "/");
        } else {
            string = uri;
        }

        int schemeAllowed = 1;
        int fragment = -1;
        int path = -1;
        int query = -1;
        int authority = -1;
        int schemeEnd = -1;

        // One pass records where each part begins; query and fragment store the index just past
        // '?' or '#', only their first occurrence counts, and a '?' after '#' is ignored.
        for (int index = 0; index < string.length(); index++) {
            char c = string.charAt(index);
            if (c != '#') {
                if (c != '/') {
                    if (c != ':') {
                        if (c == '?' && query == -1 && fragment == -1) {
                            query = index + 1;
                        }
                    } else if (schemeAllowed != 0 && query == -1 && fragment == -1) {
                        int secondSlash = index + 2;
                        if (secondSlash < uri.length() && uri.charAt(index + 1) == '/' && uri.charAt(secondSlash) == '/' && path == -1) {
                            authority = index + 3;
                            schemeAllowed = 0;
                            schemeEnd = index;
                            index = secondSlash;
                        } else if (string.equals(uri)) {
                            path = index + 1;
                            schemeEnd = index;
                            index = path;
                            authority = index;
                        }
                    }
                } else if (path == -1 && query == -1 && fragment == -1) {
                    // A '/' seen before any authority fixes the path start at 0, so the whole text
                    // up to '?' or '#' is path, and a later ':' can no longer start a scheme.
                    if (authority == -1) {
                        path = 0;
                    } else {
                        path = index;
                    }
                    schemeAllowed = 0;
                }
            } else if (fragment == -1) {
                fragment = index + 1;
            }
        }

        int noIndex = Integer.MAX_VALUE;
        // Each part ends where the next marker begins: the query one before the fragment index,
        // the path one before the query index, both capped at the string length.
        int queryEnd = Math.min(fragment == -1 ? Integer.MAX_VALUE : fragment - 1, string.length());
        int pathEnd = Math.min(query == -1 ? Integer.MAX_VALUE : query - 1, queryEnd);
        String scheme;
        String authorityString;
        // Scheme and authority exist only together; the authority ends at the path start or at
        // pathEnd, whichever comes first.
        if (authority != -1) {
            scheme = string.substring(0, schemeEnd);
            authorityString = string.substring(authority, Math.min(path != -1 ? path : noIndex, pathEnd));
        } else {
            authorityString = null;
            scheme = null;
        }

        String pathString;
        if (path != -1) {
            pathString = string.substring(path, pathEnd);
        } else {
            pathString = null;
        }

        String queryString;
        if (query != -1) {
            queryString = string.substring(query, queryEnd);
        } else {
            queryString = null;
        }

        String fragmentString;
        if (fragment != -1) {
            fragmentString = string.substring(fragment, string.length());
        } else {
            fragmentString = null;
        }

        // One buffer large enough for decoding any of the parts.
        byte[] buffer = new byte[Math.max(0,
                Math.max(scheme != null ? scheme.length() : 0,
                Math.max(authorityString != null ? authorityString.length() : 0,
                Math.max(pathString != null ? pathString.length() : 0,
                Math.max(queryString != null ? queryString.length() : 0,
                        fragmentString != null ? fragmentString.length() : 0)))) - 2)];
        String decodedScheme = scheme != null ? percentDecode(scheme, buffer) : null;
        String decodedAuthority = authorityString != null ? percentDecode(authorityString, buffer) : null;
        String decodedPath = pathString != null ? percentDecode(pathString, buffer) : null;
        if (queryString != null) {
            percentDecode(queryString, buffer);
        }
        if (fragmentString != null) {
            percentDecode(fragmentString, buffer);
        }

        // The Uri2 holds the scanned string, after separator replacement, together with the
        // decoded scheme, authority and path.
        return new Uri2(string, separator, decodedScheme, decodedAuthority, decodedPath);
    }
}
