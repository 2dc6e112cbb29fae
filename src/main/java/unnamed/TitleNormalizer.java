package unnamed;

import java.util.Locale;

public final class TitleNormalizer {

    public static final TitleNormalizer INSTANCE = new TitleNormalizer();

    public static final g95 TRAILING_BRACKETS = new g95("[\\[(][^\\[\\]()]*[\\])]\\s*$");

    public static final g95 EPISODE_SUFFIX = new g95("\\s*[-\u2013\u2014:]\\s*(?:episode|ep\\.?|part|pt\\.?)\\s*\\d+\\s*$", 0);

    public static final g95 APOSTROPHES = new g95("['\u2018\u2019\u02bc\u2032]");

    public static final g95 NON_ALPHANUMERIC = new g95("[^\\p{L}\\p{N}]+");

    public static final g95 WHITESPACE = new g95("\\s+");

    /**
     * Throws on a null title through getClass.
     */
    public static String normalize(String title) {
        title.getClass();
        String current = km6.l0(title).toString();
        // strips trailing bracketed parts one at a time until none is left
        while (true) {
            String next = km6.l0(TRAILING_BRACKETS.g(current, "")).toString();
            // Stops when nothing changes or when stripping would leave nothing. "Show (2020) [HD]"
            // becomes "Show", but "[HD]" alone stays as it is.
            if (wq2.h(next, current) || next.length() == 0) {
                break;
            }
            current = next;
        }
        String lowerCase = km6.l0(EPISODE_SUFFIX.g(current, "")).toString().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        // Apostrophes are removed, other symbol runs become single spaces, and the ends are
        // trimmed. "Don't Stop: Part 2" gives "dont stop".
        return km6.l0(WHITESPACE.g(NON_ALPHANUMERIC.g(APOSTROPHES.g(lowerCase, ""), " "), " ")).toString();
    }
}
