@file:JvmName("ShellFlowCombiner")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R

/*
 * The shell's composables that R8 merged into one holder (ShellFlowCombiner). Only bindFlow is
 * here so far; the first commit carries the callers of the others but not their bodies.
 */

/**
 * The recovery screen MainActivity shows when the start probe fails (ComposableBody kind 5):
 * [message] is the probe's error text, [onRetry] recreates the activity and [onReset] deletes the
 * database and finishes the task. Reset asks for a second press first: its label switches to
 * recovery_confirm_reset while armed (as SwitchLambda kind 2 draws it).
 */
@Composable
fun bindFlow(message: String, onRetry: () -> Unit, onReset: () -> Unit) {
    var confirmReset by remember { mutableStateOf(false) }
    val retryFocus = remember { FocusRequester() }
    MaterialTheme(colorScheme = darkColorScheme()) {
        Box(
            Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(48.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                Text(message, color = MaterialTheme.colorScheme.onBackground, textAlign = TextAlign.Center)
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    Button(onClick = onRetry, modifier = Modifier.focusRequester(retryFocus)) {
                        Text(stringResource(R.string.common_retry))
                    }
                    Button(onClick = { if (confirmReset) onReset() else confirmReset = true }) {
                        Text(stringResource(if (confirmReset) R.string.recovery_confirm_reset else R.string.recovery_reset))
                    }
                }
            }
        }
    }
    // The retry button takes focus first, so a stray press never resets the app.
    LaunchedEffect(Unit) { runCatching { retryFocus.requestFocus() } }
}
