@file:JvmName("SelectionDialogs")

package tv.own.owntv.features.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.unit.dp
import tv.own.owntv.ui.components.OwnTVButtonStyle
import unnamed.DialogPanels
import unnamed.TvActionButtons

/**
 * A picker over the screen (called as SelectionDialogs.SelectionDialog): [title] and one button
 * an option; [options] are (key, label) pairs, the option whose key is [selected] is the filled
 * button and takes the focus when the picker opens; a list taller than the screen (also where a
 * settings list places the picker) scrolls with the focus; choosing an option hands its key to
 * [onSelect]; Back calls [onDismiss]. The six parameters after [onDismiss] are given by no caller
 * (each passes its default) and are not used.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SelectionDialog(
    title: String,
    options: List<Pair<String, String>>,
    selected: String?,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
    compact: Boolean = false,
    subtitle: Any? = null,
    footer: Any? = null,
    onReset: Any? = null,
    resetLabel: Any? = null,
    icons: Any? = null,
) {
    val focus = remember { FocusRequester() }
    BackHandler(onBack = onDismiss)
    Box(DialogPanels.scrim(Modifier.fillMaxSize(), 0f), contentAlignment = Alignment.Center) {
        Column(DialogPanels.panel(480f, 0f, 24f, null, null).focusProperties { exit = { FocusRequester.Cancel } }.focusGroup()
            .heightIn(max = LocalConfiguration.current.screenHeightDp.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            for ((key, label) in options) {
                val chosen = key == selected
                TvActionButtons.button(
                    label, { onSelect(key) },
                    if (chosen) Modifier.fillMaxWidth().focusRequester(focus) else Modifier.fillMaxWidth(),
                    if (chosen) OwnTVButtonStyle.PRIMARY else OwnTVButtonStyle.SECONDARY,
                )
            }
        }
    }
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}
