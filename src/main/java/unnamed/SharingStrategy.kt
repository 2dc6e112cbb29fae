/*
 * Combines three roles in one class: a companion lookup from TLS protocol strings to x27,
 * delegating overrides for its listed supertypes, and a generic reconcile that compares incoming
 * items with existing entries and sends the differences through a ReconcileSpec. Reconcile first
 * classifies each item, then groups position changes into range shifts or single moves using a
 * count of entries per position, and finally calls the spec in a fixed order: shifts, single
 * moves, updates, inserts. The kind byte only affects toString.
 */
package unnamed

import android.app.Application

open class SharingStrategy(@JvmField val kind: Byte) : j76, g57, go0, gl7 {

    companion object {

        @JvmField
        var defaultInstance: SharingStrategy? = null

        @JvmField
        var secondaryInstance: SharingStrategy? = null

        /**
         * Matching is exact and case-sensitive; any other string is logged through Logger2.fail
         * and yields null.
         */
        @JvmStatic
        fun c(tlsVersion: String): x27? {
            return when (tlsVersion) {
                "TLSv1.1" -> x27.TLS_1_1
                "TLSv1.2" -> x27.TLS_1_2
                "TLSv1.3" -> x27.TLS_1_3
                "TLSv1" -> x27.TLS_1_0
                "SSLv3" -> x27.SSL_3_0
                else -> {
                    Logger2.fail("Unexpected TLS version: $tlsVersion")
                    null
                }
            }
        }
    }

    override fun a(c: Class<*>): cl7 {
        return ol3.y(c)
    }

    override fun b(vn: vn6): zv1 {
        return qk0(vn, 5)
    }

    /**
     * An item is added when its key is null or not in the map, updated when its number differs
     * (even if its position also changed), moved when only its position differs, and otherwise
     * counted as unchanged; lastMovedId ends as the id of the last moved item in list order.
     */
    suspend fun <T> reconcile(list: List<T>, map: Map<String, ExistingEntry>, o: ReconcileSpec<T>): ReconcileResult {
        val added = ArrayList<Any?>()
        val updated = ArrayList<Any?>()
        val moved = ArrayList<Pair<Int, PositionChange>>()
        var unchanged = 0
        var lastMovedId = -1L
        for (item in list) {
            val key = o.keyOf(item)
            val existing = if (key != null) map[key] else null
            val number = o.numberOf(item).toInt()
            val position = o.positionOf(item).toInt()
            if (existing == null) {
                added.add(o.build(item, null, number))
            } else if (number != existing.number) {
                updated.add(o.build(item, existing.id, number))
            } else if (position != existing.position) {
                lastMovedId = o.idOf(item).toLong()
                moved.add(Pair(existing.position, PositionChange(existing.id, position)))
            } else {
                unchanged++
            }
        }

        // How many existing entries occupy each position
        val counts = HashMap<Int, Int>(map.size)
        for (existing in map.values) {
            counts[existing.position] = (counts[existing.position] ?: 0) + 1
        }

        val split: Pair<List<RangeShift>, List<PositionChange>> = if (moved.isEmpty()) {
            Pair(emptyList(), emptyList())
        } else {
            val shifts = ArrayList<RangeShift>()
            val singles = ArrayList<PositionChange>()
            val sorted = moved.sortedWith(EntryComparator(15))
            var start = 0
            while (start < sorted.size) {
                val firstOld = sorted[start].first
                val delta = sorted[start].second.position - firstOld
                // Extend the run while positions stay contiguous and move by the same offset
                var end = start + 1
                while (end < sorted.size) {
                    val old = sorted[end].first
                    val change = sorted[end].second
                    val previous = sorted[end - 1].first
                    // By operator precedence, this breaks when the offset differs, or when the old
                    // position is neither equal to nor one above the previous one.
                    if (change.position - old != delta || old != previous && old != previous + 1) {
                        break
                    }
                    end++
                }
                val run = sorted.subList(start, end)
                val from = run.first().first
                val to = run.last().first
                var occupied = 0
                for (slot in from..to) {
                    occupied += counts[slot] ?: 0
                }
                // A run becomes one RangeShift only if every existing entry inside from..to
                // belongs to it; e.g. old 3,4,5 moving to 4,5,6 gives RangeShift(3,5,1), but an
                // extra entry at position 4 makes occupied 4, not 3, so three single moves are
                // sent.
                if (delta != 0 && run.size > 1 && occupied == run.size) {
                    shifts.add(RangeShift(from, to, delta))
                } else {
                    for (pair in run) {
                        if (pair.second.position != pair.first) {
                            singles.add(pair.second)
                        }
                    }
                }
                start = end
            }
            Pair(shifts, singles)
        }
        val rangeShifts = split.first
        val singleMoves = split.second

        if (rangeShifts.isNotEmpty()) {
            o.shiftRanges(lastMovedId, rangeShifts)
        }
        if (singleMoves.isNotEmpty()) {
            o.moveEntries(singleMoves)
        }
        if (updated.isNotEmpty()) {
            o.update(updated)
        }
        if (added.isNotEmpty()) {
            o.insert(added)
        }
        // The moved count includes entries that were later folded into range shifts.
        return ReconcileResult(added.size, updated.size, unchanged, moved.size, rangeShifts.size, singleMoves.size)
    }

    override fun f(c: Class<*>, u: u04): cl7 {
        return a(c)
    }

    override fun h(w: w90, u: u04): cl7 {
        return f(wq2.B(w), u)
    }

    /**
     * Kinds other than 0, 2, 12 and 14 fall back to the default Object text.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            0 -> "SharingStarted.Lazily"
            2 -> "ReusedSlotId"
            12 -> "CreationExtras.Key@" + hashCode().toString(16) + "<" + d95.a(Application::class.java).c() + ">"
            14 -> "CreationExtras.Key@" + hashCode().toString(16) + "<" + d95.a(String::class.java).c() + ">"
            else -> super.toString()
        }
    }
}
