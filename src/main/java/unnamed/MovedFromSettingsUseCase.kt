package unnamed

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import tv.own.owntv.core.settings.SettingsRepository
import kotlinx.coroutines.flow.first

/**
 * Миграция ключей из хранилища настроек: копирует их значения в текущие данные
 * и отмечает выполнение флагом "moved_from_settings".
 */
class MovedFromSettingsUseCase(val context: Context) : DataMigration<Preferences> {

    val movedFromSettingsKey = booleanPreferencesKey("moved_from_settings")

    override suspend fun migrate(currentData: Preferences): Preferences {
        val settingsData = (SettingsRepository.getSettingsStore(context) as androidx.datastore.core.DataStore<Preferences>).data.first()
        // Works on a copy, so currentData itself is never modified.
        val mutable = currentData.toMutablePreferences()
        for (key in SettingsKeys.movedKeys as List<Preferences.Key<Any>>) {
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

    // DataStore's side of the migration: it asks needsMigration, and has nothing to clean up.
    override suspend fun shouldMigrate(currentData: Preferences): Boolean = needsMigration(currentData)

    override suspend fun cleanUp() {}
}
