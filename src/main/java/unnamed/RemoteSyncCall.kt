/*
 * Wraps one suspending call to controller.service.submit with the eight stored values and returns
 * Unit once it has finished.
 */
package unnamed

class RemoteSyncCall(
    val controller: Controller,
    val first: String,
    val second: String,
    val third: String,
    val fourth: String,
    val options: RequestOptions,
    val flag: Boolean,
    val last: String,
    continuation: Continuation?,
) : SuspendLambda(1, continuation), Function1 {

    var started: Boolean = false

    override fun invoke(o: Any?): Any? {
        val continuation = o as Continuation?
        val flag = this.flag
        val last = this.last
        // Each invoke copies the values into a new instance, so its started flag begins false.
        return RemoteSyncCall(controller, first, second, third, fourth, options, flag, last, continuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val started = this.started
        if (started) {
            CoroutineHelpers.throwOnFailure(o)
        } else {
            CoroutineHelpers.throwOnFailure(o)
            val service = controller.service
            // started is set before submit, so a resume after suspension only checks the result;
            // the result of submit is never returned.
            this.started = true
            val outcome = service.submit(first, second, third, fourth, options, flag, last, this)
            val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
