package tv.own.owntv.features.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import com.guidetv.app.direct.R
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import tv.own.owntv.core.settings.SubtitleStyle
import tv.own.owntv.core.theme.AppFontFamily
import unnamed.PlaybackSettings
import unnamed.PlaybackSettingsFlows
import unnamed.StepperFocus
import unnamed.ThemeColors2
import unnamed.fd4

/**
 * The settings' subtitle appearance screen (job 36): the subtitle style section
 * (SubtitleSettingsKt.SubtitleStyleSection, restarted by the first commit's SubtitleStyleInvoker)
 * with the first commit's dialog body (SubtitleSettingsContent) over the player settings in the
 * store (PlaybackSettingsFlows), which the players read. The customise row switches the styling on and off; while on, the size, colour,
 * position and background rows open their sub-dialogs: the first commit's background-transparency
 * panel (unnamed.SubtitleSettingsContent: a 10 % stepper and "Use default"), and pickers for the
 * size, colour and position; "Reset all" puts every row back to its default. Back closes an open
 * sub-dialog first (the focus goes back to its row), then the screen.
 */
@Composable
fun subtitleAppearanceSettings(onBack: () -> Unit, modifier: Modifier) {
    val flows = remember { GlobalContext.get().get<PlaybackSettingsFlows>() }
    val stored by flows.playbackSettings.collectAsState(null)
    val scope = rememberCoroutineScope()
    val s: PlaybackSettings = stored ?: return
    val save: (suspend PlaybackSettingsFlows.() -> Unit) -> Unit = { block -> scope.launch { flows.block() } }
    // The rows run past a TV screen's height: the dialog scrolls to the focused row.
    Box(modifier.verticalScroll(rememberScrollState())) {
        SubtitleSettingsKt.SubtitleStyleSection(
            s.subtitleStyleEnabled, s.subtitleScaleMpv, PlaybackSettingsFlows.DEFAULT_SCALE, s.subtitleFont, s.subtitleColor,
            s.subtitlePosition, s.subtitleBgOpacity, { on: Any? -> save { setSubtitleStyleEnabled(on as Boolean) } },
            { _: Any? -> save { resetSubtitleAppearance() } }, { _: Any? -> save { resetSubtitleScale() } },
            { _: Any? -> save { resetSubtitleColor() } }, { _: Any? -> save { resetSubtitlePosition() } },
            { _: Any? -> save { resetSubtitleBgOpacity() } }, { _: Any? -> save { setSubtitleFont(null) } },
            onBack, currentComposer, 0,
        )
    }
}

/**
 * The body of SubtitleSettingsKt.SubtitleStyleSection: the dialog (SubtitleSettingsContent) with
 * the section's values and actions, its sub-dialog state, and the open sub-dialog; the sub-dialogs
 * write their choice to the store.
 */
@Composable
fun subtitleStyleSectionBody(
    customEnabled: Boolean, scale: Float, defaultScale: Float, font: AppFontFamily?, colorHex: String, position: SubtitleStyle.Position,
    bgOpacity: Int, onToggle: (Any?) -> Any?, onResetAll: (Any?) -> Any?, onResetSize: (Any?) -> Any?, onResetColor: (Any?) -> Any?,
    onResetPosition: (Any?) -> Any?, onResetOpacity: (Any?) -> Any?, onResetFont: (Any?) -> Any?, onClose: () -> Unit,
) {
    val flows = remember { GlobalContext.get().get<PlaybackSettingsFlows>() }
    val scope = rememberCoroutineScope()
    val open = remember { mutableStateOf(SubDialog.NONE) }
    val last = remember { mutableStateOf(SubDialog.NONE) }
    val toggleFocus = remember { FocusRequester() }
    val rowFocus = remember { SubDialog.entries.associateWith { FocusRequester() } }
    val stepper = remember { StepperFocus(FocusRequester(), FocusRequester()) }
    val colors = ThemeColors2.defaultScheme.current as fd4
    val save: (suspend PlaybackSettingsFlows.() -> Unit) -> Unit = { block -> scope.launch { flows.block() } }
    val close = { open.value = SubDialog.NONE }
    BackHandler { if (open.value != SubDialog.NONE) close() else onClose() }
    if (open.value == SubDialog.NONE) {
        SubtitleSettingsContent(
            colors, customEnabled, scale, font, colorHex, position, bgOpacity, toggleFocus, onToggle, defaultScale, rowFocus,
            open, last, onClose, onResetAll, onResetSize, onResetColor, onResetPosition, onResetOpacity, onResetFont,
        ).invoke(currentComposer, 0)
        // A store write recomposes the shell, which takes the focus: it comes back to the row
        // last chosen (the customise row at first and after switching the styling).
        LaunchedEffect(customEnabled) {
            val row = if (last.value == SubDialog.NONE || !customEnabled) toggleFocus else rowFocus.getValue(last.value)
            runCatching { row.requestFocus() }
        }
    }
    when (open.value) {
        SubDialog.TRANSPARENCY -> {
            val bg = bgOpacity
            unnamed.SubtitleSettingsContent(
                colors, scale, font, colorHex, position, bg, bg > 0, stepper,
                { v: Any? -> save { if ((v as Int) < 0) resetSubtitleBgOpacity() else setSubtitleBgOpacity(v) } },
                true, maxOf(bg, 0), bg < 100, close,
            ).invoke(currentComposer, 0)
            LaunchedEffect(bg) { runCatching { (if (bg < 100) stepper.incrementRequester else stepper.decrementRequester).requestFocus() } }
        }
        SubDialog.SIZE -> SelectionDialog(
            stringResource(R.string.settings_subtitle_size),
            SCALES.map { it.toString() to stringResource(R.string.common_percent, Math.round(it * 100)) },
            SCALES.firstOrNull { it == scale }?.toString(),
            { key -> save { setSubtitleScale(key.toFloat()) }; close() }, close,
        )
        SubDialog.COLOR -> SelectionDialog(
            stringResource(R.string.settings_subtitle_color_short),
            COLORS.map { it to it.ifBlank { stringResource(R.string.settings_subtitle_default) } },
            colorHex.uppercase(),
            { key -> save { setSubtitleColor(key) }; close() }, close,
        )
        SubDialog.POSITION -> SelectionDialog(
            stringResource(R.string.settings_subtitle_position_short),
            SubtitleStyle.Position.entries.map { it.name to SubtitleSettingsRows.positionLabel(it, currentComposer) },
            position.name,
            { key -> save { setSubtitlePosition(SubtitleStyle.Position.valueOf(key)) }; close() }, close,
        )
        else -> {}
    }
}

/** The size picker's scales (1.0 is the stream's size). */
private val SCALES = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)

/** The colour picker's choices: the default (blank), then white, yellow, green, cyan. */
private val COLORS = listOf("", "#FFFFFF", "#FFFF00", "#00FF00", "#00FFFF")
