/*
 * Player modes that the shell handlers keep in MutableState; ShellTeardown resets the mode to
 * NONE.
 */
package tv.own.owntv.features.shell;

public enum PlayerMode {
    NONE,
    FULLSCREEN,
    MINI,
    AUDIO,
}
