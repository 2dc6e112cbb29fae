package unnamed;

/**
 * A LAN sync step waiting for the user's confirmation before it runs (SyncConfirmation: which
 * device, direction, file and sections).
 */
public interface Confirmation {
}
