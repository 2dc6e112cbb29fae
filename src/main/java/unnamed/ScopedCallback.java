/*
 * Declares an interface with no members of its own, extending ScopedMarker.
 */
package unnamed;

public interface ScopedCallback extends ScopedMarker {
}
