/*
 * Two constants choosing whether the initial refresh is launched or skipped.
 */
package unnamed;

public enum RefreshStartMode {
    LAUNCH_INITIAL_REFRESH,
    SKIP_INITIAL_REFRESH;
}
