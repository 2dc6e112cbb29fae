/*
 * Passes the timeout, the client and a ValueSource wrapping sink and input to
 * TopBarComponents.animateTo.
 */
package unnamed

class DelayedEmitCoroutine(
    private val timeout: Float,
    private val client: AnimationSpec,
    private val sink: Ref
) {

    suspend fun run(input: Padding) {
        val source = ValueSource(sink, input, 0.toByte())
        TopBarComponents.animateTo(timeout, client, source)
    }
}
