package tv.own.owntv.features.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import tv.own.owntv.features.shell.components.SettingsComponents5
import tv.own.owntv.features.shell.components.SettingsComponents7
import unnamed.AppDatabase
import unnamed.SettingsKeys
import unnamed.countSetting
import unnamed.nameSetting
import unnamed.putSetting

/**
 * The settings' focus highlight screen (job 28): the first commit's colour picker dialog
 * (SettingsComponents5.ColorSwatchRow, whose content is FocusHighlightSettingsContent with
 * ColorPaletteKt's swatches and sliders) on the stored focus highlight colour ("#RRGGBB"; blank
 * follows the accent) and width. A picked colour or width is stored at once, as the settings
 * store keeps them (the colour trimmed); Close or back closes the screen.
 */
@Composable
fun focusHighlightSettings(onBack: () -> Unit) {
    val database = koinInject<AppDatabase>()
    val color by database.nameSetting.collectAsState(null)
    val width by database.countSetting.collectAsState(null)
    val scope = rememberCoroutineScope()
    val hex = color ?: return
    SettingsComponents5.ColorSwatchRow(hex, width ?: return, { picked: Any? ->
        scope.launch { database.putSetting(SettingsKeys.focusHighlightColor, (picked as String).trim()) }
    }, { picked: Any? ->
        scope.launch { database.putSetting(SettingsKeys.focusHighlightWidth, picked as Int) }
    }, onBack, currentComposer, 0)
}

/**
 * The value the settings list shows on the focus highlight row: the stored colour (upper-cased;
 * "Default" while blank, which follows the accent) and width, as the first commit's
 * SettingsComponents7.FocusHighlightLabel words them ("#F5B400 · Thick"); null until both are read.
 */
@Composable
fun focusHighlightChip(): String? {
    val database = koinInject<AppDatabase>()
    val color by database.nameSetting.collectAsState(null)
    val width by database.countSetting.collectAsState(null)
    return SettingsComponents7.FocusHighlightLabel(width ?: return null, currentComposer, color ?: return null)
}
