/*
 * Passes coder plus the scope's context, as a Request2, to uid.
 */
package unnamed

class CollectorCoroutine(
    val uid: suspend (Request2) -> Unit,
    val coder: StateHolder,
    val dealer: Byte
) {

    suspend fun collect(block: TaskScope) {
        uid(Request2(coder, block.context()))
    }

}
