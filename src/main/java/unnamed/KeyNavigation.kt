package unnamed

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type

/**
 * The D-pad handling of the Live TV rail and list. With key repeat limited (settings: enabled,
 * delay and interval in ms), a held key's repeats pass only after the delay and then once per
 * interval; the rest are swallowed so a held key does not race through the list.
 */
object KeyNavigation {
    /**
     * The category rail: RIGHT leaves it ([onExit], focus then moves on as usual); HOME and END
     * jump to the first and last entry ([onLast] gives the last index), PAGE UP and DOWN move five
     * from the selected one ([onSelected]); [onJump] selects the entry at an index.
     */
    @JvmStatic fun handleRailKeys(
        modifier: Modifier, repeatEnabled: Boolean, repeatDelay: Int, repeatInterval: Int,
        onExit: () -> Any?, onLast: () -> Any?, onSelected: () -> Any?, onJump: (Int) -> Any?,
    ): Modifier {
        val throttle = RepeatThrottle(repeatEnabled, repeatDelay, repeatInterval)
        return modifier.onPreviewKeyEvent { event ->
            if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
            if (throttle.swallow(event)) return@onPreviewKeyEvent true
            val last = (onLast() as? Int) ?: -1
            when (event.nativeKeyEvent.keyCode) {
                AndroidKeyEvent.KEYCODE_DPAD_RIGHT -> { onExit(); false }
                AndroidKeyEvent.KEYCODE_MOVE_HOME -> { if (last >= 0) onJump(0); true }
                AndroidKeyEvent.KEYCODE_MOVE_END -> { if (last >= 0) onJump(last); true }
                AndroidKeyEvent.KEYCODE_PAGE_UP, AndroidKeyEvent.KEYCODE_PAGE_DOWN -> {
                    val step = if (event.nativeKeyEvent.keyCode == AndroidKeyEvent.KEYCODE_PAGE_UP) -5 else 5
                    if (last >= 0) onJump((((onSelected() as? Int) ?: 0) + step).coerceIn(0, last))
                    true
                }
                else -> false
            }
        }
    }

    /**
     * The channel list: LEFT leaves it ([onExit]); HOME and END focus the first and last row
     * ([onCount] gives the row count); LAST CHANNEL goes back to the row of the previewed channel
     * ([onPreviewRow]) while another row has the focus ([onFocused] gives the focused row); [onFocusRow]
     * scrolls to a row and focuses it.
     */
    @JvmStatic fun handleListKeys(
        modifier: Modifier, repeatEnabled: Boolean, repeatDelay: Int, repeatInterval: Int,
        onExit: () -> Any?, onCount: () -> Any?, onPreviewRow: () -> Any?, onFocusRow: (Int) -> Any?,
        onFocused: () -> Any?,
    ): Modifier {
        val throttle = RepeatThrottle(repeatEnabled, repeatDelay, repeatInterval)
        return modifier.onPreviewKeyEvent { event ->
            if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
            if (throttle.swallow(event)) return@onPreviewKeyEvent true
            val count = (onCount() as? Int) ?: 0
            when (event.nativeKeyEvent.keyCode) {
                AndroidKeyEvent.KEYCODE_DPAD_LEFT -> { onExit(); false }
                AndroidKeyEvent.KEYCODE_MOVE_HOME -> { if (count > 0) onFocusRow(0); count > 0 }
                AndroidKeyEvent.KEYCODE_MOVE_END -> { if (count > 0) onFocusRow(count - 1); count > 0 }
                AndroidKeyEvent.KEYCODE_LAST_CHANNEL -> {
                    // Back to the previewed channel's row, unless the focus is on it already.
                    val row = (onPreviewRow() as? Int) ?: -1
                    val away = row in 0 until count && (onFocused() as? Int) != row
                    if (away) onFocusRow(row)
                    away
                }
                else -> false
            }
        }
    }

    /** Lets a held key's repeats through only after [delay] ms and then once per [interval] ms. */
    private class RepeatThrottle(val enabled: Boolean, val delay: Int, val interval: Int) {
        var heldSince = 0L
        var lastPassed = 0L

        fun swallow(event: KeyEvent): Boolean {
            val native = event.nativeKeyEvent
            if (!enabled || native.repeatCount == 0) {
                heldSince = native.eventTime
                lastPassed = native.eventTime
                return false
            }
            val now = native.eventTime
            if (now - heldSince < delay || now - lastPassed < interval) return true
            lastPassed = now
            return false
        }
    }
}
