package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Per-profile preference keys: the prefix followed by the active profile's id, read from the
 * preferences being edited (-1 when none is stored), e.g. "pref_audio_lang_3".
 */
public final class PrefixedKeys {
    private PrefixedKeys() {
    }

    public static Preferences.Key keyFor(MutablePreferences preferences, String prefix) {
        Long profileId = (Long) preferences.get(SettingsKeys.activeProfileId);
        return new Preferences.Key(KeyNames.withPrefix(profileId != null ? profileId.longValue() : -1L, prefix));
    }
}
