/*
 * Runs one page request for a channel as a hand-written suspend lambda. invoke takes an
 * EpgRequest2, and create copies the captured repository, credentials, channel id, page and
 * variant into a fresh instance that holds that request. On its first pass, invokeSuspend calls
 * the chosen stalkerApi page method; on the later resume it only unwraps the returned page.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ChannelRequestContinuation2(
    val service: ContentSyncRepository,
    val params: StalkerCredentials,
    val channelId: String,
    val page: Int,
    completion: Continuation<Any?>?,
    val variant: Byte
) : ArityContinuation(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set before the API call so that the resume after suspension takes the result branch and does
     * not issue the call a second time.
     */
    var resumed: Boolean = false
    /**
     * The EpgRequest2 given to invoke; it is cleared once its base URL and token are read, so the
     * request is not kept while suspended.
     */
    var input: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mh = p1 as EpgRequest2
        // Each call builds a new instance through create, so the receiver's own state is never
        // reused; the Unit result only starts the first pass.
        return (create(mh, p2 as Continuation<Any?>) as ChannelRequestContinuation2).invokeSuspend(
            Result.success(Unit)
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val repository = service
        val credentials = params
        val channel = channelId
        val pageIndex = page
        val continuation = completion as Continuation<Any?>
        return ChannelRequestContinuation2(repository, credentials, channel, pageIndex, continuation, variant).also {
            it.input = value
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val t = params
        val s = service
        val i = input as EpgRequest2?
        val outcome: Any?


        if (resumed) {
            if (resumed) {
                // On resume, the page result arrives as result and is returned unchanged (a failure is thrown).
                outcome = result.getOrThrow()
            } else {
                Logger2.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            val api = s.stalkerApi
            // Precondition: input must hold an EpgRequest2, and only create sets it; the !! throws
            // if it is null.
            val baseUrl = i!!.baseUrl
            val mac = t.mac
            val token = i.token
            val userAgent = t.userAgent
            val channelId = channelId
            val pageIndex = page
            input = null
            resumed = true

            // The variant picks the endpoint: 0 and 3 use getPage, 2 uses getFilteredPage, and 1
            // or any other value uses getSortedPage. For example, variant 5 falls through to the
            // sorted page.
            outcome = when (variant.toInt()) {
                0, 3 -> {
                    api.getPage(baseUrl, mac, token, userAgent, channelId, pageIndex, this)
                }

                1 -> {
                    api.getSortedPage(baseUrl, mac, token, userAgent, channelId, pageIndex, this)
                }

                2 -> {
                    api.getFilteredPage(baseUrl, mac, token, userAgent, channelId, pageIndex, this)
                }

                else -> {
                    api.getSortedPage(baseUrl, mac, token, userAgent, channelId, pageIndex, this)
                }
            }
            // If the API suspends, this instance is resumed later with the page and comes back in
            // through the resumed branch.
            if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

        }
        return outcome
    }
}
