/*
 * Every settings dialog that can be open, with NONE meaning no dialog. Handlers in this package
 * move a MutableState between these values. Most close buttons write NONE, SettingsDialogHandler
 * opens MULTIVIEW_WARNING when asked for more than two tiles, and SettingsCoroutine opens
 * MINI_PLAYER. Reordering the constants changes their ordinals and the order returned by
 * getEntries.
 */
package tv.own.owntv.features.settings;


enum Dialog {
    NONE,
    LIVE_ENGINE,
    LIVE_ENGINE_SOURCES,
    LIVE_ENGINE_SOURCE,
    LIVE_LATENCY_SOURCES,
    LIVE_LATENCY_SOURCE,
    LIVE_LATENCY_CUSTOM_SOURCE,
    VOD_ENGINE,
    VOD_ENGINE_SOURCES,
    VOD_ENGINE_SOURCE,
    ZOOM,
    VOLUME,
    RESET_SAVED_ZOOM,
    RESET_SAVED_VOLUME,
    RESET_SAVED_AUDIO_DELAY,
    SEEK_STEP,
    LIVE_REWIND_STEP,
    SUB_STYLE,
    SUB_LANG,
    AUDIO_LANG,
    AUDIO_SYNC,
    RESUME,
    LIVE_LATENCY,
    LIVE_CUSTOM,
    LIVE_PREROLL,
    LIVE_TUNE_TIMEOUT,
    LIVE_TUNE_TIMEOUT_SOURCES,
    LIVE_TUNE_TIMEOUT_SOURCE,
    LIVE_PREROLL_SOURCES,
    LIVE_PREROLL_SOURCE,
    EXTERNAL_PLAYER,
    RESET_PINS,
    RESET_LIVE_PINS,
    FORGET_FIXES,
    AFR_WARNING,
    AFR_PAUSE,
    VOD_BUFFER,
    VOD_TIMEOUT,
    VOD_RECONNECTS,
    TIMESHIFT_WINDOW,
    MAX_QUALITY,
    LIVE_PREVIEW_PANEL,
    MINI_PLAYER,
    MULTIVIEW_TILES,
    MULTIVIEW_WARNING;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
