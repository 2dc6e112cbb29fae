package unnamed;

/**
 * How one source sync ended: a success with its counts, FailedResult2 with a message, or cancelled.
 */
public interface SyncResult {
}
