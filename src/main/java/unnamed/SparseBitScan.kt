package unnamed

class SparseBitScan(private val bits: SetElementsView, private val sink: SetIterator) {
    /** Yields the element of every occupied slot, reading eight control bytes per metadata word. */
    fun scan(): suspend SequenceScope<Any?>.() -> Unit = scan@{
        val w = bits.set.metadata
        val last = w.size - 2
        if (last < 0) return@scan
        for (p in 0..last) {
            var word = w[p]
            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                // the last metadata word only covers seven slots
                val count = 8 - ((p - last).inv() ushr 31)
                for (b in 0 until count) {
                    if ((0xFFL and word) < 128L) {
                        // The slot index is the word index times eight plus the byte position, so
                        // byte 3 of word 2 is slot 19.
                        val i = (p shl 3) + b
                        // The index is set on the sink before yielding, so it matches the element
                        // handed out.
                        sink.currentIndex = i
                        yield(bits.set.elements[i])
                    }
                    word = word shr 8
                }
                if (count != 8) return@scan
            }
        }
    }
}
