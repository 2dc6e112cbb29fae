package unnamed;

/**
 * The companion server's lifecycle as CompanionServerController publishes it: idle, starting,
 * running (CompanionRunning) or failed (CompanionFailed, with its ConnectionState reason).
 */
public interface CompanionState {
}
