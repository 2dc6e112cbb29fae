package unnamed

import android.content.Context
import kotlinx.coroutines.flow.first

/**
 * Миграция ключей из хранилища настроек: копирует их значения в текущие данные
 * и отмечает выполнение флагом "moved_from_settings".
 */
class MovedFromSettingsUseCase(val context: Context) {

    val movedFromSettingsKey = PreferenceKey<Boolean>("moved_from_settings")

    suspend fun migrate(currentData: PreferenceEditor): PreferenceEditor {
        val settingsData = ((AppDataStores.settings(context) as StoreHolder).store as PreferencesStore).data.first()
        // Works on a copy, so currentData itself is never modified.
        val mutable = PreferenceEditor(LinkedHashMap(currentData.asMap()), false)
        for (key in SettingsKeys.movedKeys) {
            // Keys missing from settings are skipped and keep any current value.
            settingsData.get(key)?.let { mutable.set(key, it) }
        }
        // Set even when nothing was copied, so needsMigration then returns false.
        mutable.set(movedFromSettingsKey, true)
        // неизменяемая копия результата
        return PreferenceEditor(LinkedHashMap(mutable.asMap()), true)
    }

    suspend fun migrateUntyped(currentData: Any): Any {
        return migrate(currentData as PreferenceEditor)
    }

    fun needsMigration(currentData: Any): Boolean {
        return (currentData as PreferenceEditor).get(movedFromSettingsKey) != true
    }
}
