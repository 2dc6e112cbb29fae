package unnamed;

import androidx.datastore.preferences.core.Preferences;

import java.util.Set;

/** Preference keys that the startup and nav-menu settings write; they are the keys of SettingsKeys. */
public final class StartupPreferenceKeys {
    private StartupPreferenceKeys() {
    }

    /** The set of nav-menu entries the user hid ("nav_menu_hidden"). */
    public static final Preferences.Key<Set<String>> navMenuHidden = SettingsKeys.navMenuHidden;
}
