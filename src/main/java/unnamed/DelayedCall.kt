/*
 * Builds a flow from the input and emits all of it into the receiver; variant 0 takes a bare
 * delay, and any other variant takes a pair of a delay and an eligibility flag.
 */
package unnamed

suspend fun delayedCall(variant: Byte, source: SettingsDevViewModel, receiver: Continuation2, input: Any?) {
    if (variant.toInt() == 0) {
        val delayMs = (input as Number).toLong()
        // A negative delay skips the repository, while zero still counts as a real delay.
        val flow = if (delayMs < 0L) {
            BufferedFlow(ResultWrapper2(), 4.toByte())
        } else {
            source.repository.delayedFlow(delayMs)
        }
        MathUtils.emitAll(receiver, flow)
    } else {
        val pair = input as Pair2
        val delayMs = (pair.first as Number).toLong()
        val eligible = pair.second as Boolean
        val flow = if (delayMs < 0L) {
            BufferedFlow(BooleanFlowSource(eligible), 4.toByte())
        } else {
            BufferedFlow(TrendingSnapshotSync(source, delayMs, eligible, null), 7.toByte())
        }
        MathUtils.emitAll(receiver, flow)
    }
}
