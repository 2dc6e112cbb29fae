/*
 * On each collect, wraps the collector in a Project carrying query and takeCommit and collects
 * upstream into it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScopedFlow(
    val upstream: Delegate<Any?>,
    val query: SectionCustomizations<Any?>,
    val takeCommit: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(Project(collector, query, takeCommit))
    }
}
