package tv.own.owntv.features.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import org.koin.androidx.compose.koinViewModel
import tv.own.owntv.core.theme.AccentColor
import unnamed.HexColorUpdater
import unnamed.SettingsViewModel
import unnamed.ShellButtons

/**
 * The settings' accent colour screen (job 28): a row a preset (the chosen one marked), then a hex
 * field whose "Use this colour" runs the first commit's HexColorUpdater (the text parsed as
 * "#RRGGBB", its hue, saturation and value kept, the colour stored as the custom accent; text that
 * does not parse shows the hex error). Picking a preset drops the custom colour.
 */
@Composable
fun accentColorSettings(onBack: () -> Unit, modifier: Modifier) {
    val settings = koinViewModel<SettingsViewModel>()
    val accent by settings.accentColor.collectAsState()
    val custom by settings.textSetting.collectAsState()
    val hexInput = remember { mutableStateOf("") }
    val hue = remember { mutableStateOf(0f) }
    val saturation = remember { mutableStateOf(0f) }
    val value = remember { mutableStateOf(0f) }
    val invalid = remember { mutableStateOf(false) }
    val hsv = remember { FloatArray(3) }
    val first = remember { FocusRequester() }
    LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
    LaunchedEffect(custom) { if (custom.isNotBlank()) hexInput.value = custom }
    BackHandler(onBack = onBack)
    Column(modifier.verticalScroll(rememberScrollState()).padding(horizontal = 40.dp, vertical = 28.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        settingsHeader(stringResource(R.string.settings_accent_dialog), onBack, Modifier)
        AccentColor.entries.forEachIndexed { index, preset ->
            val chosen = custom.isBlank() && preset == accent
            settingsRow(
                null, preset.name.lowercase().replaceFirstChar { it.uppercase() }, null, if (chosen) "✓" else null, true,
                if (index == 0) Modifier.focusRequester(first) else Modifier,
            ) { settings.setAccentColor(preset) }
        }
        settingsTextField(hexInput.value, { hexInput.value = it; invalid.value = false }, stringResource(R.string.settings_hex_code), Modifier.fillMaxWidth(), "#RRGGBB", 0, false)
        if (invalid.value) {
            Text(stringResource(R.string.settings_hex_error), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
        val apply = remember { HexColorUpdater(hsv, hexInput, hue, saturation, value, { hex: Any? -> settings.setAccentCustom(hex as String) }, invalid) }
        ShellButtons.button(stringResource(R.string.settings_use_color), { apply.invoke() })
    }
}
