package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.media3.common.text.Cue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import tv.own.owntv.core.player.EnginePreference
import tv.own.owntv.core.player.SurroundMode
import tv.own.owntv.core.settings.SettingsRepository
import tv.own.owntv.core.settings.SubtitleStyle
import tv.own.owntv.core.theme.AppFontFamily

/**
 * The player's settings as the settings store holds them: the 32 flows that
 * [buildPlaybackSettingsFromFlows] combines (in PlaybackSettings' constructor order), the subtitle
 * appearance rows of SubtitleSettingsContent written to that store (size, font, colour, position,
 * background transparency, each with its reset, and reset all), and the [SubtitleStyler] the
 * subtitle view gets from a [PlaybackSettings]. The first commit holds the combiner and the styler
 * but nothing that joins them to the store.
 *
 * Unset keys read as the defaults the code gives: hardware decoding on (AppDatabase.getHwDecoding),
 * auto-play-next off, subtitle styling off with scale 1.0, no font, a blank colour (the default
 * colour), the DEFAULT position and a negative background transparency (not customised), as
 * SubtitleSettingsContent shows them unchanged. Where the code gives none, the first enum value,
 * off, 0 or "" (volume 100, seek step 10 s).
 */
class PlaybackSettingsFlows(private val settings: SettingsRepository) {
    @Suppress("UNCHECKED_CAST")
    private val store: DataStore<Preferences> get() = settings.dataStore as DataStore<Preferences>

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(key: Preferences.Key<*>, default: T, parse: (Any) -> T? = { it as T }): Flow<Any?> =
        store.data.map { prefs -> prefs[key as Preferences.Key<Any>]?.let { runCatching { parse(it) }.getOrNull() } ?: default }
            .distinctUntilChanged()

    private inline fun <reified E : Enum<E>> readEnum(key: Preferences.Key<*>, default: E?): Flow<Any?> =
        read(key, default) { name -> enumValues<E>().firstOrNull { it.name == name } }

    /**
     * A setting of the active profile, stored under the prefix and the profile's id (-1 with none),
     * as the first commit writes the preferred languages (SettingsWriter kinds 16 and 17 through
     * PrefixedKeys, and the backup import); "" when unset.
     */
    @Suppress("UNCHECKED_CAST")
    private fun readProfile(prefix: String): Flow<Any?> = store.data.map { prefs ->
        prefs[stringPreferencesKey(KeyNames.withPrefix(prefs[SettingsKeys.activeProfileId as Preferences.Key<Long>] ?: -1L, prefix))] ?: ""
    }.distinctUntilChanged()

    /** The latest player settings. */
    val playbackSettings: Flow<PlaybackSettings> = buildPlaybackSettingsFromFlows(
        read(SettingsKeys.hdrEnabled, false),
        read(SettingsKeys.hwDecoding, true),
        readEnum<SurroundMode>(SettingsKeys.surroundMode, SurroundMode.AUTO),
        read(SettingsKeys.autoPlayNext, false),
        readEnum<EnginePreference>(SettingsKeys.vodEngine, EnginePreference.EXO_FIRST),
        read(SettingsKeys.measuredStreamStats, false),
        read(SettingsKeys.livePrerollSecs, 0),
        read<Int?>(SettingsKeys.liveLatencyCustomSecs, null),
        read(SettingsKeys.subStyleEnabled, false),
        read(SettingsKeys.subScaleMpv, DEFAULT_SCALE),
        readEnum<AppFontFamily>(SettingsKeys.subFont, null),
        read(SettingsKeys.subColor, ""),
        readEnum<SubtitleStyle.Position>(SettingsKeys.subPosition, SubtitleStyle.Position.DEFAULT),
        read(SettingsKeys.subBgOpacity, DEFAULT_OPACITY),
        read(SettingsKeys.audioDelayMs, 0),
        readProfile("pref_audio_lang_"),
        readProfile("pref_sub_lang_"),
        read(SettingsKeys.defaultZoom, ""),
        read(SettingsKeys.defaultVolume, 100),
        read(SettingsKeys.seekStepSec, 10),
        read(SettingsKeys.autoFrameRate, false),
        readEnum<EnginePreference>(SettingsKeys.liveEngine, EnginePreference.EXO_FIRST),
        read(SettingsKeys.liveTuneTimeoutSecs, 0),
        read(SettingsKeys.vodBufferSecs, 0),
        read(SettingsKeys.vodNetworkTimeoutSecs, 0),
        read(SettingsKeys.vodReconnects, 0),
        read(SettingsKeys.audioPassthrough, false),
        read(SettingsKeys.nightMode, false),
        read(SettingsKeys.volumeLevelling, false),
        read(SettingsKeys.maxVideoHeight, 0),
        read(SettingsKeys.mobileDataMaxVideoHeight, 0),
        read(SettingsKeys.tunneledPlayback, false),
    )

    @Suppress("UNCHECKED_CAST")
    private suspend fun write(block: (MutablePreferences) -> Unit) {
        store.edit { block(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun MutablePreferences.put(key: Preferences.Key<*>, value: Any) = set(key as Preferences.Key<Any>, value)

    suspend fun setSubtitleStyleEnabled(enabled: Boolean) = write { it.put(SettingsKeys.subStyleEnabled, enabled) }
    suspend fun setSubtitleScale(scale: Float) = write { it.put(SettingsKeys.subScaleMpv, scale) }
    /** Null goes back to the app's font. */
    suspend fun setSubtitleFont(font: AppFontFamily?) = write { if (font == null) it.remove(SettingsKeys.subFont) else it.put(SettingsKeys.subFont, font.name) }
    /** "#RRGGBB" (trimmed, SettingsWriter kind 20); blank is the default colour. */
    @Suppress("UNCHECKED_CAST")
    suspend fun setSubtitleColor(hex: String) { store.edit(SettingsWriter(hex, null, 20.toByte()) as suspend (MutablePreferences) -> Unit) }
    suspend fun setSubtitlePosition(position: SubtitleStyle.Position) = write { it.put(SettingsKeys.subPosition, position.name) }
    /** Background opacity in percent (0 clear .. 100 black). */
    suspend fun setSubtitleBgOpacity(percent: Int) = write { it.put(SettingsKeys.subBgOpacity, percent.coerceIn(0, 100)) }

    suspend fun resetSubtitleScale() = write { it.remove(SettingsKeys.subScaleMpv) }
    suspend fun resetSubtitleColor() = write { it.remove(SettingsKeys.subColor) }
    suspend fun resetSubtitlePosition() = write { it.remove(SettingsKeys.subPosition) }
    suspend fun resetSubtitleBgOpacity() = write { it.remove(SettingsKeys.subBgOpacity) }
    /** Reset all: every appearance row back to its default (styling stays as it is). */
    suspend fun resetSubtitleAppearance() = write {
        for (key in listOf(SettingsKeys.subScaleMpv, SettingsKeys.subFont, SettingsKeys.subColor, SettingsKeys.subPosition, SettingsKeys.subBgOpacity)) {
            it.remove(key as Preferences.Key<*>)
        }
    }

    companion object {
        const val DEFAULT_SCALE = 1.0f
        /** Negative: the background is not customised. */
        const val DEFAULT_OPACITY = -1

        /**
         * The styler the subtitle view runs for [cues] under [settings]: with styling off the
         * defaults (embedded styles, scale 1.0, the stream's placement); else a colour that is not
         * blank, a background transparency of 0 or more and a chosen font each apply.
         */
        @JvmStatic
        fun subtitleStyler(settings: PlaybackSettings, cues: List<Cue>): SubtitleStyler {
            val on = settings.subtitleStyleEnabled
            return SubtitleStyler(
                on && settings.subtitleColor.isNotBlank(),
                on && settings.subtitleBgOpacity >= 0,
                on && settings.subtitleFont != null,
                if (on) settings.subtitleScaleMpv else DEFAULT_SCALE,
                if (on) settings.subtitlePosition else SubtitleStyle.Position.DEFAULT,
                cues,
                mutableStateOf(settings.subtitleColor),
                mutableStateOf(settings.subtitleBgOpacity),
                mutableStateOf(settings.subtitleFont),
            )
        }
    }
}
