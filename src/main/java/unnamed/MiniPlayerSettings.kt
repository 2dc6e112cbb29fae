@file:JvmName("MiniPlayerSettings")

package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import tv.own.owntv.core.player.MiniPlayerPosition

/*
 * The settings' mini player screen (job 19): the first commit's MiniPlayerSettingsScreen on the
 * stored mini player place (SettingsKeys.miniPlayerPosition, by name) and width in percent
 * (SettingsKeys.miniPlayerSizePct), the two values the shell draws the mini player from
 * (shellNowPlaying in ShellPlayerModes.kt). The first commit's dialog that builds the screen is
 * not in the tree: what it hands the screen shows in the screen's constructor.
 */

/** The smallest and largest mini player widths the stepper offers, and its step (guesses). */
const val MINI_PLAYER_MIN_SIZE_PCT = 20
const val MINI_PLAYER_MAX_SIZE_PCT = 60
const val MINI_PLAYER_SIZE_STEP = 5

@Suppress("UNCHECKED_CAST")
private fun Controller.prefsStore(): DataStore<Preferences> = settings.dataStore as DataStore<Preferences>

/** The stored width in percent, DEFAULT_MINI_PLAYER_SIZE_PCT when unset. */
@Suppress("UNCHECKED_CAST")
fun storedMiniPlayerSize(prefs: Preferences?): Int =
    (prefs?.get(SettingsKeys.miniPlayerSizePct as Preferences.Key<Any>) as? Number)?.toInt() ?: DEFAULT_MINI_PLAYER_SIZE_PCT

/** Stores the mini player's width, kept inside the stepper's range. */
@Suppress("UNCHECKED_CAST")
fun setMiniPlayerSize(model: Controller, percent: Int) {
    val value = percent.coerceIn(MINI_PLAYER_MIN_SIZE_PCT, MINI_PLAYER_MAX_SIZE_PCT)
    model.viewModelScope.launch { model.prefsStore().edit { it[SettingsKeys.miniPlayerSizePct as Preferences.Key<Int>] = value } }
}

/** Stores the mini player's place, by the position's name. */
@Suppress("UNCHECKED_CAST")
fun setMiniPlayerPosition(model: Controller, position: MiniPlayerPosition) {
    model.viewModelScope.launch { model.prefsStore().edit { it[SettingsKeys.miniPlayerPosition as Preferences.Key<String>] = position.name } }
}

/** Reset: the default place and width, both removed from the store so their defaults apply. */
@Suppress("UNCHECKED_CAST")
fun resetMiniPlayer(model: Controller) {
    model.viewModelScope.launch {
        model.prefsStore().edit {
            it.remove(SettingsKeys.miniPlayerSizePct as Preferences.Key<Any>)
            it.remove(SettingsKeys.miniPlayerPosition as Preferences.Key<Any>)
        }
    }
}

/**
 * The screen: the stored values are read from the store; the size shown follows the store and
 * moves at once on a step (SizeStepAction), the minus and plus buttons are enabled while the size
 * is inside the stepper's range. The minus button takes the focus first (plus when minus is off).
 * Done or back closes the screen ([onDone]).
 */
@Composable
fun miniPlayerSettings(onDone: () -> Unit) {
    val model = koinViewModel<ScopeHolder2>()
    val colors = ThemeColors2.defaultScheme.current as fd4
    val prefs by remember(model) { model.prefsStore().data }.collectAsState(initial = null)
    val stored = storedMiniPlayerSize(prefs)
    val sizeState = remember { mutableStateOf<Number>(stored) }
    LaunchedEffect(stored) { sizeState.value = stored }
    @Suppress("UNCHECKED_CAST")
    val position = rememberUpdatedState(MiniPlayerPosition.fromName(prefs?.get(SettingsKeys.miniPlayerPosition as Preferences.Key<Any>) as? String))
    val handles = remember { SelectionHandles(FocusRequester(), FocusRequester()) }
    val size = sizeState.value.toInt()
    androidx.activity.compose.BackHandler(onBack = onDone)
    MiniPlayerSettingsScreen(colors, size > MINI_PLAYER_MIN_SIZE_PCT, handles, model, sizeState, size < MINI_PLAYER_MAX_SIZE_PCT, position, onDone)
        .invoke(currentComposer, 0)
    LaunchedEffect(Unit) {
        runCatching { handles.startHandle.requestFocus() }.onFailure { runCatching { handles.endHandle.requestFocus() } }
    }
}

/** A stepper's minus or plus button, showing [description] (the caller's "Decrease" or "Increase"). */
@Composable
fun stepperButton(onClick: () -> Unit, modifier: Modifier, description: String, enabled: Boolean) {
    FilledTonalButton(onClick = onClick, enabled = enabled, modifier = modifier) {
        Text(description)
    }
}

/** A chip of a choice among several, marked when [selected]. */
@Composable
fun choiceChip(onClick: () -> Unit, modifier: Modifier, label: String, selected: Boolean) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(label) }, modifier = modifier)
}
