package unnamed;

/**
 * The settings object AppModules keeps as defaultSettings. No caller reads a member of it.
 */
public final class SettingsHolder {
    public SettingsHolder() {
    }
}
