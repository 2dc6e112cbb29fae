/*
 * Exposes a single PlaybackDefaults instance, created when the class first loads.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final PlaybackDefaults defaults = new PlaybackDefaults();
}
