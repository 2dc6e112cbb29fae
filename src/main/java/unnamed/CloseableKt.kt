package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize

/**
 * Modifier helpers of the glass settings (SettingsComponents7) under the name they call:
 * [materialize] resolves a modifier's composed parts for a node about to be emitted (Compose's
 * Composer.materialize); [background] fills the packed colour in the shape.
 */
object CloseableKt {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
