package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * Миграция ключей из хранилища настроек: копирует их значения в текущие данные
 * и отмечает выполнение флагом "moved_from_settings".
 */
class MovedFromSettingsUseCase(val context: Context) {

    val movedFromSettingsKey = booleanPreferencesKey("moved_from_settings")

    suspend fun migrate(currentData: Preferences): Preferences {
        val settingsData = ((AppDataStores.settings(context) as StoreHolder).store as PreferencesStore).data.first()
        // Works on a copy, so currentData itself is never modified.
        val mutable = currentData.toMutablePreferences()
        for (key in SettingsKeys.movedKeys) {
            // Keys missing from settings are skipped and keep any current value.
            settingsData.get(key)?.let { mutable.set(key, it) }
        }
        // Set even when nothing was copied, so needsMigration then returns false.
        mutable.set(movedFromSettingsKey, true)
        // неизменяемая копия результата
        return mutable.toPreferences()
    }

    suspend fun migrateUntyped(currentData: Any): Any {
        return migrate(currentData as Preferences)
    }

    fun needsMigration(currentData: Any): Boolean {
        return (currentData as Preferences).get(movedFromSettingsKey) != true
    }
}
