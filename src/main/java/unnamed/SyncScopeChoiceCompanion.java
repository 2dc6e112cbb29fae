package unnamed;

/**
 * The companion object of tv.own.owntv.core.sync.SyncScopeChoice. The app calls no members on it.
 */
public final class SyncScopeChoiceCompanion {
}
