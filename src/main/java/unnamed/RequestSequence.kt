package unnamed

import java.util.ArrayList

/** Collects [client] through a [ForwardingCollector] that wraps the given collector. */
class RequestSequence(
    val client: PagingSource,
    val items: ArrayList<Any?>,
    val request: SectionCustomizations,
) : Delegate {

    override suspend fun invoke(collector: FlowCollector) {
        // Each call collects client again, sharing the same items list and request.
        client.collect(ForwardingCollector(collector, items, request, 1))
    }
}
