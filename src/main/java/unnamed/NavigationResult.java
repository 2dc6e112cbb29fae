/*
 * Enum with four constants in ordinal order None, Cancelled, Redirected, RedirectCancelled,
 * without fields or methods.
 */
package unnamed;

public enum NavigationResult {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
