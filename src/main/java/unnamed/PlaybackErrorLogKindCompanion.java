package unnamed;

/**
 * The Companion object of PlaybackErrorLog$Kind. No caller uses a member of it.
 */
public final class PlaybackErrorLogKindCompanion {
}
