/*
 * Enumerates REFRESH, PREPEND and APPEND, with ordinals 0, 1 and 2 in that order.
 */
package unnamed;

public enum PageLoadKind {
    REFRESH,
    PREPEND,
    APPEND;

    PageLoadKind() {
    }
}
