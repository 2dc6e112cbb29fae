package unnamed;

/**
 * The Companion object of PlaybackSettings. No caller uses a member of it.
 */
public final class PlaybackSettingsCompanion {
}
