/*
 * Turns one incoming value into a flow and forwards all its emissions to the collector: kind 0
 * reads a list of ids and builds one Room flow per id over the epg_programmes table, combined
 * through SuspendBranch, while any other kind reads a single id and observes its LIVE media entry.
 */
package unnamed

import androidx.room.CoroutinesRoom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import tv.own.owntv.core.model.MediaType

// Emits everything from a flow built for the latest value; kind selects how that flow is built.
class GuideCollector(val kind: Byte, val viewModel: ReviewViewModel) {
    suspend fun collect(collector: FlowCollector<Any?>, value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val ids = value as List<*>
                // An empty id list, like a negative id below, goes to EmptyList2 with an empty
                // list instead of any query.
                val result: Flow<Any?> = if (ids.isEmpty()) {
                    EmptyList2(emptyList<Any?>(), 4)
                } else {
                    val sources = ids.map { id ->
                        CoroutinesRoom.createFlow(
                            (viewModel.epgDao as EpgDao_Impl).db,
                            false,
                            arrayOf("epg_programmes"),
                            QueryCallable((id as Number).toLong(), 23),
                        )
                    }
                    // The flows keep id order; ids [5, 9] give two flows, the first for 5.
                    SuspendBranch(sources.toList().toTypedArray(), 0)
                }
                collector.emitAll(result)
            }
            else -> {
                // value must be a Number here, so any other type fails the cast.
                val id = (value as Number).toLong()
                val result: Flow<Any?> = if (id < 0L) {
                    EmptyList2(emptyList<Any?>(), 4)
                } else {
                    viewModel.mediaDao.observe(id, MediaType.LIVE)
                }
                collector.emitAll(result)
            }
        }
    }
}
