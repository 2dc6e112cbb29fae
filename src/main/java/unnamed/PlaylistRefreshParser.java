package unnamed;

import tv.own.owntv.core.settings.PlaylistAutoRefresh;

/** Reads back a PlaylistRefresh from its key text (PlaylistRefresh.toKey): "HOURS_6" or "MANUAL:14". */
public final class PlaylistRefreshParser {
    private PlaylistRefreshParser() {
    }

    /**
     * An unknown mode name gives PlaylistRefresh.DEFAULT; a missing or malformed day count keeps
     * the default's 7 days.
     */
    public static PlaylistRefresh parse(String text) {
        String name = kotlin.text.StringsKt.substringBefore(text, ':', text);
        PlaylistAutoRefresh mode;
        try {
            mode = PlaylistAutoRefresh.valueOf(name);
        } catch (IllegalArgumentException e) {
            return PlaylistRefresh.DEFAULT;
        }
        Integer days = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.substringAfter(text, ':', ""));
        return new PlaylistRefresh(mode, days != null ? days.intValue() : PlaylistRefresh.DEFAULT.manualDays);
    }
}
