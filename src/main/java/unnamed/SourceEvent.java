package unnamed;

/**
 * An event of the guide sync dialog: a prompt, SyncCount while syncing, done, failed or idle.
 */
public interface SourceEvent {
}
