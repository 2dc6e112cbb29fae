package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import tv.own.owntv.ui.components.OwnTVButtonStyle

/**
 * The app's text button for the settings screens (called as ShellButtons.button(text, onClick,
 * modifier, style, ..., composer, changed, defaults)): PRIMARY is a filled button, SECONDARY an
 * outlined one. The four parameters after the icon are given by no caller (each passes its
 * default): [autoFocus] asks for the focus once the button is shown; [enabled] (default true),
 * [trailing] (a text after the label) and [fillWidth] are read as their names say.
 */
object ShellButtons {
    @JvmStatic
    @Composable
    fun button(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier? = null,
        style: OwnTVButtonStyle? = OwnTVButtonStyle.PRIMARY,
        icon: Any? = null,
        autoFocus: Boolean = false,
        enabled: Boolean = true,
        trailing: Any? = null,
        fillWidth: Boolean = false,
    ) {
        val focus = remember { FocusRequester() }
        var base = modifier ?: Modifier
        if (fillWidth) base = base.fillMaxWidth()
        if (autoFocus) base = base.focusRequester(focus)
        val content: @Composable () -> Unit = {
            Row {
                if (icon is androidx.compose.ui.graphics.vector.ImageVector) {
                    Icon(icon, contentDescription = null)
                    Spacer(Modifier.width(8.dp))
                }
                Text(text)
                if (trailing != null) {
                    Spacer(Modifier.width(8.dp))
                    Text(trailing.toString())
                }
            }
        }
        if (style == OwnTVButtonStyle.SECONDARY) {
            OutlinedButton(onClick = onClick, modifier = base, enabled = enabled) { content() }
        } else {
            Button(onClick = onClick, modifier = base, enabled = enabled) { content() }
        }
        if (autoFocus) LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    }
}
