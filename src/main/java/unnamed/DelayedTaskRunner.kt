/*
 * Collects one of four view-model streams, picked by kind, into a ChannelsAction built with the
 * same code; any kind above 2 uses the controller's events and code 3.
 */
package unnamed

class DelayedTaskRunner(
    private val viewModel: ChannelsViewModel,
    private val kind: Byte,
) {

    suspend operator fun invoke() {
        when (kind.toInt()) {
            0 -> {
                Bits.distinct(Bits.debounce(FlowOps.drop(viewModel.queryChanges, 1), 800L))
                    .collect(ChannelsAction(viewModel, 0))
            }
            1 -> {
                val dropped = FlowOps.drop(viewModel.selectionChanges, 1)
                // Unlike the query branch, the selection stream also passes through FlowStage and
                // FlowAdapter before the same 800 delay steps.
                Bits.distinct(Bits.debounce(FlowAdapter(FlowStage(dropped, 0), 5), 800L))
                    .collect(ChannelsAction(viewModel, 1))
            }
            2 -> {
                viewModel.uiState.flow.collect(ChannelsAction(viewModel, 2))
            }
            else -> {
                viewModel.controller.events.collect(ChannelsAction(viewModel, 3))
            }
        }
    }
}
