package unnamed

import androidx.compose.ui.text.font.FontWeight

/** The font weight the Live TV screen stresses its channel count with. */
object FontWeights {
    @JvmField val EMPHASIS: FontWeight = FontWeight.Medium
}
