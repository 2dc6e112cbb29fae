package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import tv.own.owntv.ui.components.OwnTVButtonStyle

/**
 * The TV text button of the customise screens (TvComposeUtilsKt.TvActionButton hands on to it):
 * PRIMARY is filled, SECONDARY (and null) outlined. Both styles are one Button, only its colours
 * and border differ, so a button that changes style as it is pressed (an option switched on) keeps
 * the focus. [autoFocus] asks for the focus once the button is shown; [enabled], [trailing] (a text
 * after the label) and [fillWidth] are read as their names say; an ImageVector [icon] is drawn
 * before the label. [enabled] comes before [autoFocus]: the profile form (ProfileEditContent) passes
 * its save button's enabled state there.
 */
object TvActionButtons {
    @JvmStatic
    @Composable
    fun button(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier? = null,
        style: OwnTVButtonStyle? = OwnTVButtonStyle.PRIMARY,
        icon: Any? = null,
        enabled: Boolean = true,
        autoFocus: Boolean = false,
        trailing: Any? = null,
        fillWidth: Boolean = false,
    ) {
        val focus = remember { FocusRequester() }
        var base = modifier ?: Modifier
        if (fillWidth) base = base.fillMaxWidth()
        if (autoFocus) base = base.focusRequester(focus)
        val primary = style == OwnTVButtonStyle.PRIMARY
        val colors = MaterialTheme.colorScheme
        Button(
            onClick = onClick,
            modifier = base,
            enabled = enabled,
            colors = if (primary) ButtonDefaults.buttonColors() else ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = colors.primary),
            border = if (primary) null else BorderStroke(1.dp, colors.outline),
        ) {
            Row {
                if (icon is ImageVector) {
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
        if (autoFocus) LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    }
}
