/*
 * Default suspend writes that assume the implementor is BatchTaskRunnerImpl and fail with
 * ClassCastException otherwise. submitAll maps every movie to a record first and passes the whole
 * list to one BatchInsertBlock call. The other two methods walk parallel lists and make one
 * separate database call per index.
 */
package unnamed

import androidx.room.util.performSuspending

interface BatchTaskRunner {
    suspend fun submitAll(list: List<MovieEntity>) {
        val list1 = ArrayList<Any?>(list.size)
        for (item in list) {
            list1.add(RecordMapper.toRecord(item))
        }
        val ev = this as BatchTaskRunnerImpl
        performSuspending(ev.db, false, true, BatchInsertBlock(ev, list1, 0))
    }
    suspend fun applyInSequence(list: ArrayList<Long>, list1: ArrayList<Int>) {
        val len = list.size
        // list1 must have at least as many elements as list, or the loop throws
        // IndexOutOfBoundsException; any extra elements are ignored.
        for (i in 0..len - 1) {
            val longValue = list[i]
            val intValue = list1[i]
            performSuspending(
                (this as BatchTaskRunnerImpl).db,
                false,
                true,
                SqlIntUpdate(1, intValue, longValue)
            )
        }
    }
    suspend fun applyIndexed(
        s: Long,
        list: ArrayList<Int>,
        list1: ArrayList<Int>,
        list2: ArrayList<Int>
    ) {
        val len = list.size
        for (i in 0..len - 1) {
            val intValue = list[i]
            val intValue1 = list1[i]
            val intValue2 = list2[i]
            performSuspending(
                (this as BatchTaskRunnerImpl).db,
                false,
                true,
                SlotArgs(intValue2, s, intValue, intValue1, 1)
            )
        }
    }
}
