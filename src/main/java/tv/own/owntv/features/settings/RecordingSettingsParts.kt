package tv.own.owntv.features.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import tv.own.owntv.features.shell.components.SettingsComponents3
import tv.own.owntv.ui.components.OwnTVButtonStyle
import unnamed.DialogScaffold
import unnamed.TvActionButtons
import unnamed.fd4

/**
 * The body of the recording settings' record-while-watching panel (the first commit's
 * TimeshiftDialogContent kind 0, kept out of the build with that merged class): its title and
 * warning, then "keep it off" ([onDismiss], which takes [focus]) and "turn it on" ([onConfirm]).
 */
object RecordingSettingsParts {
    @JvmStatic
    @Composable
    fun extraPanel(colors: fd4, onDismiss: () -> Any?, focus: FocusRequester, onConfirm: () -> Any?) {
        Text(stringResource(R.string.settings_record_watching_warning_title), color = Color(colors.i.toULong()),
            style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(10.dp))
        Text(stringResource(R.string.settings_record_watching_warning_description), color = Color(colors.j.toULong()),
            style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(22.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            TvActionButtons.button(stringResource(R.string.settings_record_watching_keep_off), { onDismiss() }, Modifier.focusRequester(focus))
            TvActionButtons.button(stringResource(R.string.settings_record_watching_turn_on), { onConfirm() }, null, OwnTVButtonStyle.SECONDARY)
        }
    }
}

/**
 * The body of the recording settings' minutes dialog (RecordingMinutesDialog.PlaybackOverlay):
 * [title], then decrease and increase buttons (SettingsComponents3.AdjustmentButton) around the
 * value and its [unitLabel], moving it by [step] inside [minValue]..[maxValue] through
 * [onValueChange]; Done runs [onDone] and closes the dialog ([onDismiss], as back does). The
 * decrease button has the focus at first, the increase button when the value is at its minimum.
 */
@Composable
fun minutesDialog(
    title: String, value: Int, minValue: Int, maxValue: Int, step: Int, unitLabel: String?, onValueChange: (Any?) -> Any?,
    onDone: () -> Any?, onDismiss: () -> Any?,
) {
    val decrease = remember { FocusRequester() }
    val increase = remember { FocusRequester() }
    BackHandler { onDismiss() }
    LaunchedEffect(Unit) { runCatching { (if (value <= minValue) increase else decrease).requestFocus() } }
    DialogScaffold.d({ onDismiss() }) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(20.dp))
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(20.dp)) {
            SettingsComponents3.AdjustmentButton(stringResource(R.string.settings_decrease), false, value <= minValue,
                Modifier.focusRequester(decrease), { onValueChange(maxOf(minValue, value - step)) }, currentComposer, 0, 0)
            Text(if (unitLabel == null) "$value" else "$value $unitLabel", Modifier.width(150.dp), textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium)
            SettingsComponents3.AdjustmentButton(stringResource(R.string.settings_increase), false, value >= maxValue,
                Modifier.focusRequester(increase), { onValueChange(minOf(maxValue, value + step)) }, currentComposer, 0, 0)
        }
        Spacer(Modifier.height(24.dp))
        TvActionButtons.button(stringResource(R.string.common_done), { onDone(); onDismiss() })
    }
}
