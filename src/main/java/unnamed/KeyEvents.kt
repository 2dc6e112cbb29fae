package unnamed

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/**
 * Compose key-event reads for the Java key handlers. The library's own getters take the KeyEvent
 * value class, so their JVM names are mangled and Java cannot call them; here the platform event
 * goes in and the event type comes out as Compose's plain int (0 unknown, 1 key up, 2 key down).
 */
object KeyEvents {
    const val UNKNOWN = 0
    const val KEY_UP = 1
    const val KEY_DOWN = 2

    @JvmStatic
    fun type(event: android.view.KeyEvent): Int =
        when (KeyEvent(event).type) {
            KeyEventType.KeyDown -> KEY_DOWN
            KeyEventType.KeyUp -> KEY_UP
            else -> UNKNOWN
        }
}
