package tv.own.owntv.features.shell.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import unnamed.fd4
import unnamed.gd4

/**
 * Stand-in for SettingsComponents3.AdjustmentButton (kept out of the build with its glass button)
 * for the dialogs that call it: a 64 dp square button with rounded corners showing [label]; a
 * press runs [onClick]. [limitReached] dims the label (the value is at its bound; the click still
 * goes to the caller, which keeps the value in range). [enabled] is taken as given, as there.
 */
@Composable
fun AdjustmentButton(label: String, enabled: Boolean = true, limitReached: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val colors = (gd4.a as androidx.compose.runtime.CompositionLocal<fd4>).current
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    val shape = RoundedCornerShape(18.dp)
    Box(
        modifier.size(64.dp).clip(shape)
            .background(Color(if (focused) colors.o.toULong() else colors.f.toULong()))
            .border(2.dp, Color(if (focused) colors.m.toULong() else colors.l.toULong()), shape)
            .clickable(interactionSource = interaction, indication = null, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        val text = Color((if (focused) colors.p else colors.i).toULong())
        Text(label, color = if (limitReached) text.copy(alpha = 0.38f) else text, style = MaterialTheme.typography.headlineSmall)
    }
}
