package unnamed

import androidx.compose.foundation.focusGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Modifier.focusGroup and the rectangle shape, for the Live TV screen. */
object ModifierExtras {
    @JvmField val RECTANGLE: Shape = RectangleShape

    @JvmStatic fun focusGroup(modifier: Modifier): Modifier = modifier.focusGroup()
}
