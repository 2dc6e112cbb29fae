package unnamed

/** Yields the node's items in link order, starting from the head index. */
class TreeWalkCoroutine(
    private val node: NodeRef,
    private val collector: FlowCollectorRef,
) {
    suspend fun SequenceScope<Any?>.invoke() {
        val entries = node.entries
        val links = entries.links
        // If head is already Int.MAX_VALUE, nothing is yielded.
        var p = entries.head
        // Int.MAX_VALUE marks the end of the chain.
        while (p != Int.MAX_VALUE) {
            // The next index is packed into the upper bits of each link.
            val i = (links[p] shr 31 and 0x7FFFFFFFL).toInt()
            // current is set before the yield, so the consumer sees the index of the item it
            // receives.
            collector.current = p
            yield(node.entries.items[p])
            p = i
        }
    }
}
