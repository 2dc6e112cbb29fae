/*
 * Yields windows of up to size items from the iterator into a sequence builder, starting a new
 * window every step items. When step is at least size, windows don't overlap and the gap items
 * between them are skipped. Otherwise a ring buffer that grows up to size holds the overlapping
 * items. Shorter trailing windows are yielded as well.
 */
package unnamed

class WindowedSuspend(
    private val size: Int,
    private val step: Int,
    private val iterator: Iterator<Any?>,
) {
    suspend fun SequenceScope<List<Any?>>.collect() {
        // The cap keeps a very large size from allocating a large buffer before any item arrives.
        val bufferInitialCapacity = size.coerceAtMost(1024)
        // For example, size 3 and step 5 give gap 2: items 1 to 3 form a window, 4 and 5 are
        // skipped, and 6 starts the next one.
        val gap = step - size
        if (gap >= 0) {
            var buffer = ArrayList<Any?>(bufferInitialCapacity)
            var skip = 0
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (skip > 0) {
                    skip--
                    continue
                }
                buffer.add(item)
                if (buffer.size == size) {
                    yield(buffer)
                    // A new list is needed because the yielded one now belongs to the consumer.
                    buffer = ArrayList(size)
                    skip = gap
                }
            }
            // The last window may be shorter than size.
            if (!buffer.isEmpty()) yield(buffer)
        } else {
            var ring = WindowRingBuffer(0, arrayOfNulls<Any?>(bufferInitialCapacity))
            while (iterator.hasNext()) {
                val item = iterator.next()
                val capacity = ring.capacity
                if (ring.size == capacity) throw IllegalStateException("ring buffer is full")
                ring.buffer[(ring.startIndex + ring.size) % capacity] = item
                ring.size = ring.size + 1
                if (ring.size == capacity) {
                    // Grow the ring until it can hold a whole window
                    if (ring.size < size) {
                        // Grows by about half plus one, capped at size; for example, capacity 4
                        // becomes 7.
                        var newCapacity = capacity + (capacity shr 1) + 1
                        if (newCapacity > size) newCapacity = size
                        // When the start index is 0 the items already begin at index 0, so a plain
                        // copyOf keeps their order.
                        val newBuffer = if (ring.startIndex == 0) ring.buffer.copyOf(newCapacity) else ring.toArray(arrayOfNulls<Any?>(newCapacity))
                        ring = WindowRingBuffer(ring.size, newBuffer)
                        continue
                    }
                    // A copy is yielded because removeFirst then changes the ring in place.
                    yield(ArrayList(ring))
                    ring.removeFirst(step)
                }
            }
            // After input ends, more windows are emitted while more than step items remain.
            while (ring.size > step) {
                yield(ArrayList(ring))
                ring.removeFirst(step)
            }
            // The ring itself, not a copy, is yielded as the final window.
            if (!ring.isEmpty()) yield(ring)
        }
    }
}
