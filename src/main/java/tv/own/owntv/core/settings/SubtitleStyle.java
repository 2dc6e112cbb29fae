package tv.own.owntv.core.settings;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Subtitle appearance. Size, font, colour and background opacity are stored as separate settings
 * (see PlaybackSettings); callers reach this class only for its Position enum.
 */
public final class SubtitleStyle {
    private SubtitleStyle() {
    }

    /**
     * Where subtitles are placed. DEFAULT leaves cues where the stream puts them; the six anchors pin
     * text cues to a corner or edge centre (top rows near 5 % of the height, bottom rows near 95 %).
     */
    public enum Position {
        DEFAULT,
        TOP_LEFT,
        TOP_CENTER,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_CENTER,
        BOTTOM_RIGHT;

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

        /** The anchors in reading order, top row first (the picker shows them three a row). */
        public static final List ANCHORS = List.of(TOP_LEFT, TOP_CENTER, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT);

        public static EnumEntries getEntries() {
            return entries;
        }

        public final boolean isTop() {
            return this == TOP_LEFT || this == TOP_CENTER || this == TOP_RIGHT;
        }

        public final boolean isLeft() {
            return this == TOP_LEFT || this == BOTTOM_LEFT;
        }

        public final boolean isRight() {
            return this == TOP_RIGHT || this == BOTTOM_RIGHT;
        }
    }
}
