package tv.own.owntv.features.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import tv.own.owntv.core.settings.SettingsRepository
import tv.own.owntv.features.shell.components.SettingsComponents3
import unnamed.ScopeHolder2

/**
 * The settings' catch-up screen: the first commit's SettingsComponents3.CatchupSettingsSection on
 * the stored catch-up settings: the time zone of archived programmes (the device's, or a manual
 * UTC offset moved in the view model's steps inside its timezoneRange) and the player that plays
 * them; Done or back closes it.
 */
@Composable
fun catchupSettings(onBack: () -> Unit) {
    val settings = koinViewModel<ScopeHolder2>()
    val repository = remember { GlobalContext.get().get<SettingsRepository>() }
    @Suppress("UNCHECKED_CAST")
    val timezone by (repository.catchupTimezone as Flow<SettingsRepository.CatchupTimezone>).collectAsState(SettingsRepository.CatchupTimezone.DEVICE)
    @Suppress("UNCHECKED_CAST")
    val player by (repository.catchupPlayer as Flow<SettingsRepository.CatchupPlayer>).collectAsState(SettingsRepository.CatchupPlayer.INTERNAL)
    val offset by settings.catchupOffsetState.collectAsState()
    SettingsComponents3.CatchupSettingsSection(timezone, offset, settings.timezoneRange,
        { zone: Any? -> settings.setCatchupTimezone(zone as SettingsRepository.CatchupTimezone) },
        { delta: Any? -> settings.adjustCatchupOffset(delta as Int) }, settings.offsetValue, player,
        { choice: Any? -> settings.setCatchupPlayer(choice as SettingsRepository.CatchupPlayer) }, onBack, currentComposer, 0)
}
