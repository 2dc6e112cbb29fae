/*
 * Runs a single WorkManager work spec and keeps its state in the work database. `runWorker`
 * optionally opens an async trace section and checks state in a transaction. It then builds the
 * input data, either directly or by merging inputs through a reflectively created merger, creates
 * the worker through the configured factory, and runs it in a coroutine scope. `resetToEnqueued`
 * and `resetWorkState` write ENQUEUED and related fields back through the DAO. `handleFailure`
 * marks the spec and every dependent reached from it as FAILED, except those already CANCELLED,
 * then stores the failure output. Every DAO call is keyed by `workSpecId`, which is taken from the
 * spec when the launcher is constructed.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Trace
import androidx.work.OverwritingInputMerger
import androidx.work.WorkerParameters
import androidx.work.impl.WorkDatabase
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

// workmanager launcher
class WorkerLauncher(components: WorkManagerComponents) {
    /**
     * Each field is read once from the component bundle at construction, so later changes to the
     * bundle aren't seen.
     */
    val workSpec: or7 = components.workerDao
    val context: Context = components.appContext
    val workSpecId: String = workSpec.a
    val workerFactory: fr7 = components.taskExecutor
    val config: ExecutorHolder = components.configuration
    val progressTracker: WorkProcessor = components.foregroundProcessor
    val database: WorkDatabase = components.workDatabase
    val workSpecDao: rr7 = database.g()
    val dependencyDao: x41 = database.b()
    val tags: ArrayList<String> = components.schedulers
    val job: WorkerJob = JobFactory.create()

    init {
        tags.joinToString(",")
    }

    /**
     * Unlike `resetWorkState`, this passes the caller's `i` through `dao.i` and runs no statement
     * blocks.
     */
    fun resetToEnqueued(i: Int) {
        val dao = workSpecDao
        dao.h(WorkState.ENQUEUED, workSpecId)
        dao.g(System.currentTimeMillis(), workSpecId)
        dao.f(workSpec.v, workSpecId)
        dao.e(-1, workSpecId)
        dao.i(i, workSpecId)
    }

    fun resetWorkState() {
        // One timestamp is taken and reused, so every write in this reset sees the same time.
        val now = System.currentTimeMillis()
        val dao = workSpecDao
        dao.g(now, workSpecId)
        dao.h(WorkState.ENQUEUED, workSpecId)
        val db = dao.a
        (DatabaseCalls.executeBlocking(db, false, true, IdStatementBlock(workSpecId, 19.toByte())) as Number).toInt()
        dao.f(workSpec.v, workSpecId)
        DatabaseCalls.executeBlocking(db, false, true, IdStatementBlock(workSpecId, 20.toByte()))
        dao.e(-1, workSpecId)
    }

    /**
     * Returns `ProgressResult` when a state transaction stops the run or the job is cancelled.
     * Returns `ResultData` when the merger or worker can't be created or the work throws.
     * Otherwise it returns `CompletedResult` with the worker's output. CancellationException is
     * rethrown, not converted.
     */
    suspend fun runWorker(): Any? {
        var inputData: WorkData
        val executor = config
        val workerCreator = executor.workerCreator

        // trace logic
        val traceEnabled = PlayerTrace.isTracingEnabled()
        val label = workSpec.x
        // Tracing happens only when it is enabled and the spec has a label, and the spec's
        // `hashCode` serves as the section id.
        if (traceEnabled && label != null) {
            val traceId = workSpec.hashCode()
            val truncatedLabel = PlayerTrace.truncateTo127(label)
            if (Build.VERSION.SDK_INT >= 29) {
                TraceSections.beginAsyncSection(traceId, truncatedLabel)
            } else {
                try {
                    // Trace.asyncTraceBegin is hidden before API 29, so it is looked up once and cached
                    val method = PlayerTrace.asyncTraceBeginMethod
                        ?: Trace::class.java.getMethod(
                            "asyncTraceBegin",
                            Long::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType
                        ).also { PlayerTrace.asyncTraceBeginMethod = it }
                    method.invoke(null, PlayerTrace.traceTag, truncatedLabel, traceId)
                } catch (e: Exception) {
                    // A reflection failure is passed to `handleError`, and the worker still runs
                    // untraced.
                    PlayerTrace.handleError(e)
                }
            }
        }

        val wr = ProgramValuesBuilder(this, 0)
        // A true result ends the run before any input is prepared or a worker is created.
        val wq = database.runInTransaction(wr)
        if (wq as Boolean) return ProgressResult()

        // prepare params

        if (workSpec.b()) {
            inputData = workSpec.e
        } else {
            // The class named here is created reflectively and must be an
            // `OverwritingInputMerger`; anything else fails the cast and lands in the catch.
            val name = workSpec.d
            val merger = try {
                val cls = Class.forName(name).getDeclaredConstructor().newInstance() as OverwritingInputMerger
                cls
            } catch (e: Exception) {
                WorkLog.get()
                null
            }
            if (merger == null) {
                WorkLog.get()
                return ResultData()
            }

            // The spec's own input comes first, followed by the queried rows.
            val inputs = listOf(workSpec.e)
            val results = workSpecDao
            val merged = inputs + (DatabaseCalls.executeBlocking(
                results.a,
                true,
                false,
                IdQueryBlock(workSpecId, 8.toByte())
            ) as List<WorkData>)
            val ll = ll7(1.toByte())
            val map = LinkedHashMap<String, Any?>()
            // Maps are applied in order, so later inputs overwrite earlier ones; `{a=1}` then
            // `{a=2}` gives `a=2`.
            for (mergedData in merged) {
                map.putAll(Collections.unmodifiableMap(mergedData.values))
            }
            ll.d(map)
            inputData = ll.b()
        }

        // `workSpec.a` must be a UUID string, or `fromString` throws outside any catch here.
        val workerId = UUID.fromString(workSpec.a)
        val attemptCount = workSpec.k
        val progressUpdater = kr7(this.database, workerFactory)
        val foregroundUpdater = WorkProgressUpdater2(this.database, progressTracker, workerFactory)

        val parameters = WorkerParameters()
        parameters.a = workerId
        parameters.b = inputData
        HashSet(this.tags)
        parameters.c = attemptCount
        parameters.d = executor.executorService
        parameters.e = executor.scheduler
        parameters.f = workerFactory
        parameters.g = workerCreator
        parameters.h = progressUpdater
        parameters.i = foregroundUpdater

        // execute
        val worker = try {
            // Any `Throwable` from creation ends the run with `ResultData` before the worker
            // starts.
            workerCreator.createWorker(context, workSpec.c, parameters)
        } catch (e: Throwable) {
            WorkLog.get()
            return ResultData()
        }
        worker.inUse = true

        // The calling coroutine context must hold an element under `WorkLog.jobKey`, or `!!`
        // throws.
        val bs = coroutineContext[WorkLog.jobKey]!! as bs2
        bs.W(xr7(worker, traceEnabled, label, this))

        // Unlike the first transaction, a false result here is what stops the run.
        val callback = database.runInTransaction(ProgramValuesBuilder(this, 1))
        if (!(callback as Boolean)) {
            return ProgressResult()
        }

        // A cancellation that arrives during the transaction is caught here, before the work is
        // started.
        if (bs.isCancelled()) {
            return ProgressResult()
        }

        val scope = ol3.A(workerFactory.d)
        // A null worker output makes `requireNonNull` throw, which the `Throwable` branch turns
        // into `ResultData`.
        return try {
            val work = WorkerInputs(this, worker, foregroundUpdater, null)
            val result = dr7.k0(scope, work) as WorkerOutput?
            CompletedResult(Objects.requireNonNull(result))
        } catch (e: CancellationException) {
            WorkLog.get()
            throw e
        } catch (e: Throwable) {
            WorkLog.get()
            ResultData()
        }
    }

    fun handleFailure(p: WorkerOutput) {
        // The list is used as a stack, so the spec and its dependents are visited depth-first. For
        // example, spec A with dependent B marks A and then B as FAILED, unless B is CANCELLED.
        val queue = mutableListOf(workSpecId)
        val dao = workSpecDao
        while (!queue.isEmpty()) {
            val item = queue.removeLast()
            if (dao.c(item) != WorkState.CANCELLED) {
                dao.h(WorkState.FAILED, item)
            }
            queue.addAll(dependencyDao.a(item))
        }
        // The cast to `FailedOutput` happens only after every dependent has been marked.
        val cw = (p as FailedOutput).outputData()
        dao.f(workSpec.v, workSpecId)
        DatabaseCalls.executeBlocking(dao.a, false, true, DataStatementBlock(cw, workSpecId, 24.toByte()))
    }

}
