package tv.own.owntv.features.shell;

/**
 * NONE is the only value the handlers treat as having no active player.
 */
enum PlayerMode {
    NONE,
    FULLSCREEN,
    MINI,
    AUDIO,
}
