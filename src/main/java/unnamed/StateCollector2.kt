/*
 * Loads a full review when mode is 0 and a review summary for any other mode, then writes the
 * result into the given state holder.
 */
package unnamed

class StateCollector2(
    private val mode: Byte,
    private val source: ReviewViewModel,
    private val config: ChannelEntity,
    private val target: EpgProgrammeEntity
) {

    suspend fun collect(stateHolder: MutableState2) {
        val value = when (mode) {
            0.toByte() -> source.loadReview(config, target)
            else -> source.loadReviewSummary(config, target)
        }
        stateHolder.value = value
    }
}
