package unnamed;

import kotlin.text.Regex;

/**
 * Patterns of ASS/SSA subtitle lines: DIALOGUE_TIME matches one h:mm:ss.cc timestamp of a
 * "Dialogue:" line, groups 1 to 4 capturing hours, minutes, seconds and centiseconds (the delay
 * shift of OperationFunction kinds 8 and 9 rewrites each match).
 */
public final class SubtitleRegex {
    public static final Regex DIALOGUE_TIME = new Regex("(\\d+):(\\d{2}):(\\d{2})\\.(\\d{2})");

    private SubtitleRegex() {
    }
}
