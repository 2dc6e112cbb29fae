package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import org.koin.androidx.compose.koinViewModel
import tv.own.owntv.features.settings.settingsHeader
import tv.own.owntv.features.settings.settingsRow
import tv.own.owntv.features.settings.settingsTextField
import tv.own.owntv.ui.components.OwnTVIcon

/**
 * The weather settings (SettingsTab.WEATHER: the settings search's "Show weather", "Temperature
 * unit" and "Custom location" tiles lead here; the first commit holds no body for the tab): the
 * weather on or off, Celsius or Fahrenheit, and the place, saved with Save (blank: the device's
 * city, found from its IP). The shell's weather line follows the stored values.
 */
@Composable
fun weatherSettings(onBack: () -> Unit, modifier: Modifier) {
    val settings = koinViewModel<Controller>()
    val enabled by settings.weatherEnabled.collectAsState()
    val fahrenheit by settings.weatherFahrenheit.collectAsState()
    val stored by settings.weatherLocation.collectAsState()
    var place by remember { mutableStateOf("") }
    LaunchedEffect(stored) { place = stored }
    val first = remember { FocusRequester() }
    LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
    BackHandler(onBack = onBack)
    Column(modifier.padding(horizontal = 40.dp, vertical = 28.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        settingsHeader(stringResource(R.string.settings_show_weather), onBack, Modifier)
        settingsRow(
            OwnTVIcon.WEATHER, stringResource(R.string.settings_show_weather), null,
            stringResource(if (enabled) R.string.common_on else R.string.common_off), true, Modifier.focusRequester(first),
        ) { settings.setWeatherEnabled(!enabled) }
        settingsRow(OwnTVIcon.WEATHER, stringResource(R.string.settings_temperature_unit), null, if (fahrenheit) "°F" else "°C", true, Modifier) {
            settings.setWeatherFahrenheit(!fahrenheit)
        }
        settingsTextField(place, { place = it }, stringResource(R.string.settings_custom_location), Modifier.fillMaxWidth(), null, 0, false)
        ShellButtons.button(stringResource(R.string.common_save), { settings.setWeatherLocation(place) })
    }
}
