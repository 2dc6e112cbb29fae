/*
 * Runs one of two pointer-input routines chosen by pool. When pool is zero, scope is an Overscroll
 * that records the id and position of a tracked pointer from the first press until every pointer
 * lifts. Otherwise scope is a callback that is invoked with the first down position, and both that
 * down and its release are consumed.
 */
package unnamed

class ProcessingCoroutine(
    val pool: Byte,
    val scope: Any
) {

    suspend fun run(block: ChannelItem) {
        val pass = Phase.Main
        if (pool == 0.toByte()) {
            val overscroll = scope as Overscroll
            val down = block.awaitPress(2) as Measurement
            overscroll.first = down.id
            overscroll.second = down.position

            // Follow the tracked pointer, or else any other pressed one, until every pointer is up
            while (true) {
                val event = block.awaitEvent(pass) as CoroutineContextHolder
                val pressed = event.changes.filter { it.pressed }
                val tracked = pressed.firstOrNull { it.id == overscroll.first }
                    ?: pressed.firstOrNull()
                if (tracked != null) {
                    overscroll.first = tracked.id
                    overscroll.second = tracked.position
                }
                if (pressed.isEmpty()) {
                    // An id of -1 marks that no pointer is tracked.
                    overscroll.first = -1L
                    return
                }
            }
        } else {
            val down = block.awaitDown() as Measurement
            down.consume()
            val callBack = scope as (PackedOffset) -> Unit
            callBack(PackedOffset(down.position))
            val up = block.awaitRelease(pass) as Measurement?
            up?.consume()
        }
    }
}
