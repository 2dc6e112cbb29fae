/*
 * Passes amount to the dispatcher as its second argument, with zero first; swapped reverses the
 * two.
 */
package unnamed

class TimedToggleCoroutine(
    private val swapped: Boolean,
    private val params: EpgLoadParams,
    private val amount: Long
) {
    suspend operator fun invoke() {
        val vp = params.dispatcher
        if (!swapped) {
            vp.dispatch(0L, amount)
        } else {
            vp.dispatch(amount, 0L)
        }
    }
}
