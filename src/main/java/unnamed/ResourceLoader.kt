/*
 * Loads pages for a RoomPagingSource. A generation of -1 means nothing has loaded yet, so the
 * first load runs a ScopeTask on the database's coroutine context. Later loads decode the
 * statement directly through DecodeHelper with the stored generation. An ObserverTask is launched
 * by the constructor and run again after each later load. A later load returns EMPTY when the
 * source's tracker is invalid. The no-argument constructor instead fills the same fields with UI
 * state holders.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class ResourceLoader {

    /**
     * These fields are typed Any, so each use casts to the type its constructor stored.
     */
    val tables: Any
    val source: Any
    val converter: Any
    val database: Any
    val statement: Any
    val generation: Any
    val invalidated: Any
    val observerJob: Any

    companion object {
        @JvmField
        val EMPTY = Empty()
    }

    constructor() {
        this.tables = FlowUtils.createMutableState(false)
        this.source = FloatState(1.0f)
        this.converter = FlowUtils.createMutableState(false)
        this.database = FloatState(1.0f)
        this.statement = FlowUtils.createMutableState(false)
        this.generation = FlowUtils.createMutableState(PackedSize(PackedSize.DEFAULT))
        this.invalidated = FlowUtils.createMutableState(false)
        this.observerJob = FlowUtils.createMutableState(PackedColor(PackedColor.DEFAULT))
    }

    constructor(audioFormat: Array<String>, accountStore: RoomPagingSource, debugJs: RowConverter) {
        this.tables = audioFormat
        this.source = accountStore
        this.converter = debugJs
        this.database = accountStore.database
        this.statement = accountStore.query
        this.generation = AtomicInteger(-1)
        this.invalidated = AtomicBoolean(false)
        this.observerJob = (database as Database).getCoroutineScope()
            .launch(block = ObserverTask(this, null, 0))
        accountStore.addCallback(CallbackTask(this, 7))
    }

    suspend fun load(request: Request): Any {
        // Any exception, including one from the first load, is returned as Failure2 rather than
        // thrown.
        return try {
            val current = (generation as AtomicInteger).get()
            if (current == -1) {
                // First load runs on the database's own context
                val result = withContext(
                    (database as Database).getCoroutineScope().context(),
                    ScopeTask(this, request, null, 15)
                ) as LoadResult
                (invalidated as AtomicBoolean).compareAndSet(false, true)
                result
            } else {
                loadWithRetry(request, current)
            }
        } catch (e: Exception) {
            Failure2(e)
        }
    }

    suspend fun loadWithRetry(request: Request, retryCount: Int): Any {
        val value = DecodeHelper.decode(
            request,
            statement as Statement,
            retryCount,
            converter as RowConverter
        ) as LoadResult
        withContext(
            (database as Database).getCoroutineScope().context(),
            ObserverTask(this, null, 1)
        )
        // An invalid tracker discards the decoded result in favour of EMPTY.
        return if ((source as RoomPagingSource).tracker.invalid) EMPTY else value
    }
}
