/*
 * Runs the producer block through the inherited n70 f, then fails with an error when the scope's
 * p.z() is false; g copies the flow with new context, capacity and overflow settings but keeps the
 * same block.
 */
package unnamed

class CallbackChannelFlow<T>(
    val block: suspend o05<T>.() -> Unit,
    context: ho0,
    capacity: Int,
    onBufferOverflow: ex,
) : n70<T>(block, context, capacity, onBufferOverflow) {

    override suspend fun f(scope: o05<T>) {
        // The check runs only after super.f returns, so it sees the channel state that the
        // finished block left behind.
        super.f(scope)
        // The block has to end with awaitClose, which leaves the channel closed for send.
        if (!scope.p.z()) {
            error(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details."
            )
        }
    }

    override fun g(
        context: ho0,
        capacity: Int,
        onBufferOverflow: ex
    ): m70<T> =
        CallbackChannelFlow(block, context, capacity, onBufferOverflow)
}
