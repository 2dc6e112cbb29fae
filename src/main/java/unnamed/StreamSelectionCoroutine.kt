/*
 * Follows a pressed pointer until the gesture ends, is taken by another handler, or turns into a
 * deep press. Each loop reads an event in the Main pass, then waits for the Final pass to check
 * consumption. The three Ref holders are shared with the caller, which reads them after the loop
 * returns.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastFirstOrNull
import kotlin.jvm.internal.Ref

class StreamSelectionCoroutine(
    val deepPress: Ref.BooleanRef,
    val currentDown: Ref.ObjectRef<PointerInputChange>,
    val longPress: Ref.ObjectRef<PointerInputChange?>,
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        var finished = false
        while (!finished) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // The gesture ends when every pointer is up, even if those ups were already consumed.
            if (event.changes.fastAll { it.changedToUpIgnoreConsumed() }) {
                finished = true
            }
            // It also ends when any change was consumed or left the bounds widened by
            // extendedTouchPadding.
            if (event.changes.fastAny { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
                finished = true
            }
            // 2 marks a deep press
            if (event.classification == 2) {
                deepPress.element = true
                finished = true
            }
            // Waits for the Final pass so that consumption by handlers running after this one is
            // also seen.
            val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
            if (consumeCheck.changes.fastAny { it.isConsumed }) {
                finished = true
            }
            if (event.isPointerUp(currentDown.element.id)) {
                // The tracked pointer went up: follow another pressed pointer, if any
                val newPressed = event.changes.fastFirstOrNull { it.pressed }
                if (newPressed == null) {
                    // continue re-checks the flag, so the loop exits without changing the refs.
                    finished = true
                    continue
                }
                currentDown.element = newPressed
                longPress.element = newPressed
            } else {
                // Otherwise longPress takes the tracked pointer's latest change, or null when this
                // event has none for it.
                longPress.element = event.changes.fastFirstOrNull { it.id == currentDown.element.id }
            }
        }
    }
}
