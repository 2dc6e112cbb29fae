package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import tv.own.owntv.core.player.EnginePreference
import tv.own.owntv.core.player.SurroundMode
import tv.own.owntv.core.settings.SubtitleStyle
import tv.own.owntv.core.theme.AppFontFamily

/**
 * Emits the sum of the latest values of [counts].
 */
internal fun combineCounts(vararg counts: Flow<Int>): Flow<Int> =
    combine(*counts) { values -> values.sum() }

/**
 * Builds a [PlaybackSettings] from the latest values of the 32 preference flows,
 * given in the order of the settings' constructor parameters.
 */
internal fun buildPlaybackSettingsFromFlows(vararg preferences: Flow<Any?>): Flow<PlaybackSettings> =
    combine(*preferences) { values ->
        PlaybackSettings(
            values[0] as Boolean,
            values[1] as Boolean,
            values[2] as SurroundMode,
            values[3] as Boolean,
            values[4] as EnginePreference,
            values[5] as Boolean,
            values[6] as Int,
            values[7] as Int?,
            values[8] as Boolean,
            values[9] as Float,
            values[10] as AppFontFamily?,
            values[11] as String,
            values[12] as SubtitleStyle.Position,
            values[13] as Int,
            values[14] as Int,
            values[15] as String,
            values[16] as String,
            values[17] as String,
            values[18] as Int,
            values[19] as Int,
            values[20] as Boolean,
            values[21] as EnginePreference,
            values[22] as Int,
            values[23] as Int,
            values[24] as Int,
            values[25] as Int,
            values[26] as Boolean,
            values[27] as Boolean,
            values[28] as Boolean,
            values[29] as Int,
            values[30] as Int,
            values[31] as Boolean,
        )
    }
