package unnamed

import java.util.ArrayList

interface ChannelDao2 {
    /**
     * Iterates list1's size, so list2 must be at least as long; the receiver must be a
     * ChannelDao2Impl or the cast throws.
     */
    suspend fun forEachPairSuspend(list1: ArrayList<Long>, list2: ArrayList<Int>) {
        val size = list1.size
        var i = 0
        while (i < size) {
            val id = list1[i]
            val order = list2[i]
            DbCalls.perform((this as ChannelDao2Impl).database, false, true, SqlIntUpdate(0, order, id))
            i += 1
        }
    }

    suspend fun forEachTripleSuspend(
        preferredVideo: Long,
        list1: ArrayList<Int>,
        list2: ArrayList<Int>,
        list3: ArrayList<Int>,
    ) {
        // list2 and list3 must be at least as long as list1; extra entries are ignored.
        val size = list1.size
        var i = 0
        while (i < size) {
            val audio = list1[i]
            val subtitle = list2[i]
            val track = list3[i]
            DbCalls.perform(
                (this as ChannelDao2Impl).database,
                false,
                true,
                SlotArgs(track, preferredVideo, audio, subtitle, 0),
            )
            i += 1
        }
    }
}

/**
 * The channel DAO under the name many repositories and factories give it (they get it from Koin
 * by this type); ChannelDaoImpl, the class the database hands out, is one, so the same DAO object
 * serves both names.
 */
interface SuspendLoopHelper : ChannelDao2
