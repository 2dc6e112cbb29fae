@file:JvmName("ShellPlaybackSync")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.own.owntv.core.nav.MainSection
import tv.own.owntv.features.shell.PlayerMode
import tv.own.owntv.features.shell.ShellSyncLambda

/**
 * Keeps playback in step with the shell's [section] (mainShell, ShellFlowCombiner.kt) through the
 * first commit's ShellSyncLambda: on each change of section or player ([playing]: the player screen
 * is over the shell, PlayerMode.FULLSCREEN, else NONE), live playback stops outside Live TV while
 * no player is shown and the hero preview's player is released unless Home shows without a player
 * (variant 0); Home shown without a player gets the live channel played last, so its rows load
 * again (variant 1; once the hero's model is made).
 */
@Composable
fun shellPlaybackSync(section: MainSection, live: ChannelsViewModel, playing: Boolean) {
    // The hero preview's model is made when first needed (Home left, or a player shown): until
    // then nothing of it plays or needs a reload, and its load of the rows does not run beside the start.
    val context = LocalContext.current
    val hero = remember(context) { activityOf(context).viewModel<HeroPreviewViewModel>() }
    val playerMode = remember { mutableStateOf(PlayerMode.NONE) }
    SideEffect { playerMode.value = if (playing) PlayerMode.FULLSCREEN else PlayerMode.NONE }
    var lastChannelId by remember { mutableStateOf<Long?>(null) }
    LaunchedEffect(live) { live.currentChannel.collect { if (it != null) lastChannelId = it.id } }
    LaunchedEffect(section, playing) {
        // Home without a player: the lambda leaves the hero alone, so it is not made for this.
        val host = if (hero.isInitialized() || section != MainSection.HOME || playing) hero.value else null
        run(ShellSyncLambda(section, live, host, playerMode, null, 0), this)
    }
    LaunchedEffect(section, playing, lastChannelId) {
        if (hero.isInitialized()) run(ShellSyncLambda(section, lastChannelId, hero.value, playerMode, null, 1), this)
    }
    // With no channel played, a film's or an episode's player closed loads Home's rows again through the same
    // refresh once Home shows without a player, so Keep watching includes it.
    var played by remember { mutableStateOf(false) }
    LaunchedEffect(section, playing) { if (playing) played = true else if (played && lastChannelId == null && section == MainSection.HOME) hero.value.refresh() }
}

/** The activity [context] stands for (the shell's content is set on it). */
private fun activityOf(context: Context): ComponentActivity {
    var current = context
    while (current !is ComponentActivity) current = (current as ContextWrapper).baseContext
    return current
}

/** Runs the lambda's body once in [scope] (as a launched block runs it). */
@Suppress("UNCHECKED_CAST")
private suspend fun run(lambda: ShellSyncLambda, scope: CoroutineScope) {
    (lambda as suspend CoroutineScope.() -> Unit).invoke(scope)
}
