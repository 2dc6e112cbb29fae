package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A Compose colour (packed in a long, as androidx.compose.ui.graphics.Color holds it) passed as an
 * object, as the Live TV screen hands its glass surface colour on; withAlpha copies a packed colour
 * with another alpha.
 */
class ColorValue(@JvmField val value: Long) {
    val color: Color get() = Color(value.toULong())

    companion object {
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
