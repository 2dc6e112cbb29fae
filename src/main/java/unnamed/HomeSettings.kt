package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * The settings the home screen follows, typed: the active profile (-1 while none is active) and
 * whether the hero carousel plays previews (key "hero_preview", on when unset).
 */
class HomeSettings(private val settings: AppDatabase) {
    @Suppress("UNCHECKED_CAST")
    val activeProfileId: Flow<Long> = settings.getActiveProfileId() as Flow<Long>

    @Suppress("UNCHECKED_CAST")
    val previewEnabled: Flow<Boolean> =
        settings.panelFlow { prefs -> ((prefs as Preferences)[SettingsKeys.heroPreview as Preferences.Key<*>] as Boolean?) ?: true } as Flow<Boolean>
}
