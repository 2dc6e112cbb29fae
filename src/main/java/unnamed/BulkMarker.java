package unnamed;

/**
 * Marks the result of a bulk pass that stopped early (BulkTruncated).
 */
public interface BulkMarker {
}
