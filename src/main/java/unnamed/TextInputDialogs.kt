@file:JvmName("TextInputDialogs")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.foundation.focusGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import tv.own.owntv.ui.components.OwnTVButtonStyle

/**
 * A text input over the screen (called as TextInputDialogs.TextInputDialog by the bulk-rename
 * rules dialog): [title], a field starting at [value] (its [hint] shown while empty), Save hands
 * the text to [onValueChange], Cancel and Back call [onDismiss]. The field takes the focus when it
 * opens; it is one line (a false [singleLine] lets the text wrap), the keyboard's Done saves as
 * Save does, and Down moves on to the buttons. [leading], [trailing], [extra] and [singleLine] are given by no caller (each passes its
 * default).
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TextInputDialog(
    title: String,
    value: String,
    onValueChange: (String) -> Unit,
    onDismiss: () -> Unit,
    leading: Any? = null,
    trailing: Any? = null,
    hint: String? = null,
    extra: Any? = null,
    singleLine: Boolean = true,
) {
    var text by remember { mutableStateOf(value) }
    val focus = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    BackHandler(onBack = onDismiss)
    Box(DialogPanels.scrim(Modifier.fillMaxSize(), 0f), contentAlignment = Alignment.Center) {
        Column(DialogPanels.panel(560f, 0f, 24f, null, null).focusProperties { exit = { FocusRequester.Cancel } }.focusGroup(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                placeholder = if (hint != null) ({ Text(hint) }) else null,
                singleLine = singleLine,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onValueChange(text) }),
                // The remote's Down leaves the field for the buttons (as the setup forms' fields do).
                modifier = Modifier.focusRequester(focus).onPreviewKeyEvent { event ->
                    event.type == KeyEventType.KeyDown && event.key == Key.DirectionDown && focusManager.moveFocus(FocusDirection.Down)
                },
            )
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                TvActionButtons.button(stringResource(R.string.common_cancel), onDismiss, null, OwnTVButtonStyle.SECONDARY)
                TvActionButtons.button(stringResource(R.string.common_save), { onValueChange(text) })
            }
        }
    }
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}
