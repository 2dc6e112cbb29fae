package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The settings dialogs' panel (the focus highlight dialog's outer variant wraps its content in
 * it): the content scrolls vertically when it is taller than the screen, inside padding dp.
 */
object SettingsPanel {
    @JvmStatic
    @Composable
    fun panel(padding: Float = 0f, content: @Composable () -> Unit) {
        Box(Modifier.verticalScroll(rememberScrollState()).padding(padding.dp)) { content() }
    }
}
