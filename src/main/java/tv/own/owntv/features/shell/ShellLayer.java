/*
 * Shell layers kept in MutableState; focus changes set CONTENT, and BackHandler checks for
 * SIDEBAR.
 */
package tv.own.owntv.features.shell;

enum ShellLayer {
    SIDEBAR,
    RAIL,
    CONTENT,
}
