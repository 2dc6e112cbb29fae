package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Network client that runs requests through an [HttpCallFactory].
 *
 * @param callFactory The call factory used for executing requests.
 */
@JvmInline
value class CallFactoryNetworkClient(private val callFactory: HttpCallFactory) {

    /**
     * Executes [request], passes the converted response to [block] and closes the response
     * afterwards, also when [block] fails.
     *
     * @param request The [NetworkRequest2] to execute.
     */
    suspend fun <T> executeAndClose(
        request: NetworkRequest2,
        block: suspend (NetworkReply) -> T
    ): T {
        val httpRequest = request.buildRequest()
        val response = suspendCancellableCoroutine<HttpCallResponse> { cont ->
            val call = callFactory.newCall(httpRequest)
            // Cancelling the coroutine cancels the in-flight call.
            cont.invokeOnCancellation { call.cancel() }
            // The callback resumes the coroutine with the response once the call completes.
            call.enqueue(cont::resume)
        }
        // use closes the response even when block throws.
        return response.use { block(it.toNetworkReply()) }
    }
}
