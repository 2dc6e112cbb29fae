/*
 * Turns a title into a comparison key. Steps, in order: trim, strip trailing bracket groups one by
 * one, drop an episode or part suffix, lowercase, remove apostrophes, replace each run of
 * non-letters and non-digits with a space, collapse whitespace.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class TitleNormalizer {

    public static final TitleNormalizer INSTANCE = new TitleNormalizer();

    /**
     * Matches one final group in round or square brackets that contains no other bracket, plus
     * trailing spaces.
     */
    public static final Regex TRAILING_BRACKETS = new Regex("[\\[(][^\\[\\]()]*[\\])]\\s*$");

    public static final Regex EPISODE_SUFFIX = new Regex("\\s*[-\u2013\u2014:]\\s*(?:episode|ep\\.?|part|pt\\.?)\\s*\\d+\\s*$", RegexOption.IGNORE_CASE);

    public static final Regex APOSTROPHES = new Regex("['\u2018\u2019\u02bc\u2032]");

    public static final Regex NON_ALPHANUMERIC = new Regex("[^\\p{L}\\p{N}]+");

    public static final Regex WHITESPACE = new Regex("\\s+");

    public static String normalize(String title) {
        title.getClass();
        String current = kotlin.text.StringsKt.trim(title).toString();
        // strips trailing bracketed parts one at a time until none is left
        while (true) {
            String next = kotlin.text.StringsKt.trim(TRAILING_BRACKETS.replace(current, "")).toString();
            // For example, "Show (2019) [HD]" becomes "Show (2019)" and then "Show", which no
            // longer changes. "(Live)" would become empty, so it stays "(Live)".
            if (Intrinsics.areEqual(next, current) || next.length() == 0) {
                break;
            }
            current = next;
        }
        String lowerCase = kotlin.text.StringsKt.trim(EPISODE_SUFFIX.replace(current, "")).toString().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        // Apostrophes go before other symbols so that words stay whole. For example, "Don't Stop –
        // Part 2" becomes "dont stop", not "don t stop".
        return kotlin.text.StringsKt.trim(WHITESPACE.replace(NON_ALPHANUMERIC.replace(APOSTROPHES.replace(lowerCase, ""), " "), " ")).toString();
    }
}
