package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The settings components' overlay dialog (d): the screen under a scrim, and centred on it the
 * dialog card (sx4.a) holding [content] in a column. Back is handled by the callers (they register
 * their own back action before calling), so [onDismiss] is taken as given; so are the two flags.
 * [width] is the card's width in dp, 0 for the default 480.
 */
object DialogScaffold {
    @JvmStatic
    @Composable
    fun d(
        onDismiss: () -> Unit,
        dismissOnBack: Boolean = true,
        dismissOnClickOutside: Boolean = true,
        width: Float = 0f,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        Box(DialogPanels.scrim(Modifier.fillMaxSize(), 0f), contentAlignment = Alignment.Center) {
            sx4.a(width, content)
        }
    }
}

/**
 * The settings components' dialog card (a): the overlay dialog's card (DialogPanels.panel) [width]
 * dp wide at most (0: 480), 28 dp padding, holding [content] in a column, its children centred.
 */
object sx4 {
    @JvmStatic
    @Composable
    fun a(width: Float = 0f, content: @Composable ColumnScope.() -> Unit) {
        Column(DialogPanels.panel(if (width > 0f) width else 480f, 0f, 28f, null, null),
            horizontalAlignment = Alignment.CenterHorizontally, content = content)
    }
}
