package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// A flow whose collection depends on kind: it collects another source through a wrapping
// collector, or emits the elements of an array one by one.
class KindFlow(val source: Any?, val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kinds 0 and 4 both read a ResourceScopedFlow but wrap the collector differently. Any
        // kind above 4 reads a SharedSource. A source of the wrong type fails its cast.
        when (kind.toInt()) {
            0 -> {
                val flow = source as ResourceScopedFlow
                flow.collect(Behavior(collector, 3))
            }
            1 -> {
                val flow = source as ChannelBackedFlow
                flow.collect(Behavior(collector, 5))
            }
            2 -> {
                val flow = source as SuspendAsyncCallback
                flow.collect(Behavior(collector, 13))
            }
            3 -> {
                val array = source as Array<*>
                // Elements are emitted in array order. An empty array completes without emitting
                // anything.
                for (item in array) {
                    collector.emit(item)
                }
            }
            4 -> {
                val flow = source as ResourceScopedFlow
                flow.collect(SectionToggleAction(collector, 7))
            }
            else -> {
                val collectorTool = DataHolder()
                val flow = source as SharedSource
                flow.collect(OutputSink(collectorTool, collector))
            }
        }
    }
}
