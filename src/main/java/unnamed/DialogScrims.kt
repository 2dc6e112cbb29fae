package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A full-screen overlay dialog's scrim: what lies under it dimmed by black at [alpha] (0.75 by
 * default), [content] (a composable lambda) drawn over it (the EPG match dialog puts its panel box there).
 */
object DialogScrims {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun scrim(alpha: Float = 0.75f, content: Any) {
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = alpha))) {
            (content as @Composable () -> Unit)()
        }
    }
}
