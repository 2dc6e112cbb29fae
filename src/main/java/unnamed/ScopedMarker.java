package unnamed;

/**
 * Declares no members beyond those of IterableMarker.
 */
public interface ScopedMarker extends IterableMarker {}
