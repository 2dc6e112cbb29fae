package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tv.own.owntv.core.nav.MainSection
import tv.own.owntv.core.theme.AccentColor
import tv.own.owntv.core.theme.AnimationLevel
import tv.own.owntv.core.theme.AppFontFamily
import tv.own.owntv.core.theme.GlassPreset
import tv.own.owntv.core.theme.GlassSurface
import tv.own.owntv.core.theme.ThemeMode

/*
 * The settings, profile and EPG reads and writes of the main screen's view model
 * (SettingsViewModel), under the names it reads them by: each setting is read from the settings
 * store with its default when unset, and the active profile's row from the profiles table.
 */

@Suppress("UNCHECKED_CAST")
private fun <T> Preferences.read(key: Preferences.Key<*>, fallback: T): T =
    (this[key as Preferences.Key<Any>] as T?) ?: fallback

private inline fun <reified E : Enum<E>> Preferences.readEnum(key: Preferences.Key<*>, fallback: E): E {
    val name = read<String?>(key, null) ?: return fallback
    // A stale or unknown name reads as the default.
    return enumValues<E>().firstOrNull { it.name == name } ?: fallback
}

@Suppress("UNCHECKED_CAST")
private fun <T> AppDatabase.setting(transform: (Preferences) -> T): Flow<T> =
    panelFlow { prefs -> transform(prefs as Preferences) } as Flow<T>

/** Stores [value] under [key], or removes the key when [value] is null. */
@Suppress("UNCHECKED_CAST")
suspend fun AppDatabase.putSetting(key: Preferences.Key<*>, value: Any?) {
    (dataStore as androidx.datastore.core.DataStore<Preferences>).edit { prefs: MutablePreferences ->
        if (value == null) prefs.remove(key) else prefs[key as Preferences.Key<Any>] = value
    }
}

val AppDatabase.themeMode: Flow<ThemeMode>
    get() = setting { it.readEnum(SettingsKeys.themeMode, ThemeMode.DARK) }

val AppDatabase.accentColor: Flow<AccentColor>
    get() = setting { it.readEnum(SettingsKeys.accentColor, AccentColor.TEAL) }

val AppDatabase.animationLevel: Flow<AnimationLevel>
    get() = setting { it.readEnum(SettingsKeys.animationLevel, AnimationLevel.FULL) }

/** The whole-screen zoom in percent. */
val AppDatabase.scalePercent: Flow<Int>
    get() = setting { it.read(SettingsKeys.uiZoomPercent, 90) }

/** The custom accent colour as a hex string; blank uses the accent preset. */
val AppDatabase.textSetting: Flow<String>
    get() = setting { it.read(SettingsKeys.accentCustom, "") }

/** The focus highlight colour as a hex string; blank uses the accent. */
val AppDatabase.nameSetting: Flow<String>
    get() = setting { it.read(SettingsKeys.focusHighlightColor, "") }

/** The focus highlight's width. */
val AppDatabase.countSetting: Flow<Int>
    get() = setting { it.read(SettingsKeys.focusHighlightWidth, 2) }

/** The background image's path; blank when none is set. */
val AppDatabase.keySetting: Flow<String>
    get() = setting { it.read(SettingsKeys.bgImagePath, "") }

/** The font customization; unset sizes are 100 percent and unset families the system font. */
val AppDatabase.rangeSetting: Flow<PaletteSettings>
    get() = setting {
        PaletteSettings(
            it.read(SettingsKeys.fontSizePercent, 100),
            it.readEnum(SettingsKeys.mainFontFamily, AppFontFamily.SYSTEM_SANS),
            it.readEnum(SettingsKeys.popupFontFamily, AppFontFamily.SYSTEM_SANS),
            it.read(SettingsKeys.popupFontSizePercent, 100),
            it.read(SettingsKeys.popupSizePercent, 100),
        )
    }

/**
 * The glass appearance, as GlassConfigMapper reads it. Alpha, blur and highlight are stored as
 * whole percentages; the scope is a bit mask of GlassSurface ordinals. The stored preset name
 * wins; otherwise the first preset (not CUSTOM) whose alpha and blur match, else CUSTOM; alpha and
 * blur then go through the preset, and the highlight is kept within 0..1. Unset values are
 * GlassConfig's defaults.
 */
val AppDatabase.styleSetting: Flow<GlassConfig>
    get() = setting { prefs ->
        val scopeMask = prefs.read(SettingsKeys.glassScope, 0)
        val alpha = prefs.read(SettingsKeys.glassAlpha, 56) / 100.0f
        val blur = prefs.read(SettingsKeys.glassBlur, 78) / 100.0f
        val highlight = prefs.read(SettingsKeys.glassHighlight, 55) / 100.0f
        val presetName = prefs.read<String?>(SettingsKeys.glassPreset, null)
        val preset = GlassPreset.entries.firstOrNull { it.name == presetName }
            ?: GlassPreset.entries.firstOrNull {
                it != GlassPreset.CUSTOM &&
                    Math.abs((it.alpha ?: 0.0f) - alpha) < 0.001f &&
                    Math.abs((it.blurStrength ?: 0.0f) - blur) < 0.001f
            }
            ?: GlassPreset.CUSTOM
        val scope = GlassSurface.entries.filter { scopeMask and (1 shl it.ordinal) != 0 }.toSet()
        GlassConfig(
            scope, preset.resolveAlpha(alpha), preset.resolveBlur(blur), preset, highlight.coerceIn(0.0f, 1.0f),
            prefs.read(SettingsKeys.glassAllowFullTransparency, false),
            prefs.read(SettingsKeys.glassDepthEffects, true),
            prefs.read(SettingsKeys.glassGlint, true),
            false,
        )
    }

/** The active profile's id (SettingsRepository.getActiveProfileId); -1 when none is active. */
@Suppress("UNCHECKED_CAST")
val AppDatabase.currentId: Flow<Long>
    get() = activeProfileId as Flow<Long>

/** The chosen source's id (SettingsRepository.selectedSourceId); -1 when none was chosen. */
@Suppress("UNCHECKED_CAST")
val AppDatabase.selectedId: Flow<Long>
    get() = selectedSourceId() as Flow<Long>

/** The browse sections the user has not hidden (navMenuHidden holds names), in sidebar order. */
val AppDatabase.browseSections: Flow<Set<MainSection>>
    get() = navMenuHidden.map { hidden ->
        MainSection.browseOrder.filter { it.name !in (hidden as Set<*>) }.toSet()
    }

/** Whether the weather is shown. */
val AppDatabase.flagSetting: Flow<Boolean>
    get() = setting { it.read(SettingsKeys.weatherEnabled, false) }

/** The weather's location; blank when none is set. */
val AppDatabase.secondarySource: Flow<String>
    get() = setting { it.read(SettingsKeys.weatherLocation, "") }

/** Whether the weather is shown in Fahrenheit. */
val AppDatabase.tertiarySource: Flow<Boolean>
    get() = setting { it.read(SettingsKeys.weatherFahrenheit, false) }

/** True once the EPG refill check has run (key epg_refill_checked). */
val AppDatabase.migrationDone: Flow<Boolean>
    get() = setting { it.read(SettingsKeys.epgRefillChecked, false) }

suspend fun AppDatabase.markMigrationDone() = putSetting(SettingsKeys.epgRefillChecked, true)

/** The profile with [id] as it changes; null when there is none. */
fun ProfileDao.observeProfile(id: Long): Flow<ProfileEntity?> =
    createFlow((this as ProfileDaoImpl).database, false, arrayOf("profiles")) { connection ->
        connection.prepare(
            "SELECT id, name, avatarColor, avatarId, avatarPath, isKids, pinHash, createdAt FROM profiles WHERE id = ?"
        ).use { statement ->
            statement.bindLong(1, id)
            if (!statement.step()) {
                null
            } else {
                ProfileEntity(
                    statement.getLong(0),
                    statement.getText(1),
                    statement.getLong(2),
                    statement.getLong(3).toInt(),
                    if (statement.isNull(4)) null else statement.getText(4),
                    statement.getLong(5) != 0L,
                    if (statement.isNull(6)) null else statement.getText(6),
                    statement.getLong(7),
                )
            }
        }
    }

/** Sets the built-in avatar of the profile with [id]. */
suspend fun ProfileDao.setAvatarId(id: Long, avatarId: Int) {
    DbCalls.perform((this as ProfileDaoImpl).database, false, true, SqlIntUpdate(2, avatarId, id))
}

/** Sets the custom avatar image of the profile with [id]; null drops it. */
suspend fun ProfileDao.setAvatarPath(id: Long, path: String?) {
    DbCalls.perform((this as ProfileDaoImpl).database, false, true) { connection ->
        connection.prepare("UPDATE profiles SET avatarPath = ? WHERE id = ?").use { statement ->
            if (path == null) statement.bindNull(1) else statement.bindText(1, path)
            statement.bindLong(2, id)
            statement.step()
        }
    }
}

/** The number of stored EPG programmes of the given providers (ServiceHolder.countProgrammes). */
suspend fun ServiceHolder.countMatching(providerIds: List<Long>): Int =
    (countProgrammes(providerIds) as Number).toInt()
