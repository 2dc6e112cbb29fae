/*
 * Starts one long-running collection on the HomeViewModel, chosen by stage: the update flow, one
 * of two source states, or host.changes passed through FlowSteps.skip, an 800 ms
 * CoroutineUtils.debounced and CoroutineUtils.distinct.
 */
package unnamed

class StageCoroutine(
    private val stage: Byte,
    private val host: HomeViewModel,
) {
    suspend fun invokeSuspend() {
        when (stage.toInt()) {
            0 -> {
                val holder = ValueHolder()
                host.source.updates.flow.collect(UpdateCollector(holder, host, 4))
            }
            1 -> StateStore.observe(host.source.primaryState, StageStateCollector(host, 0))
            2 -> StateStore.observe(host.source.secondaryState, StageStateCollector(host, 1))
            else -> CoroutineUtils.distinct(CoroutineUtils.debounced(FlowSteps.skip(host.changes, 1), 800L))
                .collect(ChangeCollector(host, 1))
        }
    }
}
