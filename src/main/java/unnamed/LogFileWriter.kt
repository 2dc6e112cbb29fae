package unnamed

import android.os.SystemClock
import java.io.File
import java.io.FileOutputStream

/**
 * Streams one response into file, then writes out whatever is still in pendingFiles and settings.
 * doneFlag is set only when all of that finishes without throwing.
 */
class LogFileWriter(
    val file: File,
    val pendingFiles: ArrayList<*>,
    val writtenCounter: Counter,
    val settings: LinkedHashMap<*, *>,
    val epgIndexParams: EpgIndexParams,
    val durationCounter: LongHolder,
    val counterA: Long,
    val doneFlag: BooleanHolder,
    val source: String,
    val tag: String,
    val skipNames: Set<*>,
    val timeoutMs: Long,
    val maxAgeMs: Long,
    val fileNames: HashSet<*>,
    val positionCache: PositionCache,
    val counterB: Counter,
    val counterC: Counter,
    val counterD: Counter,
    val counterE: Counter,
    val threadCount: Int,
    val handler: ProgressHandler
) : suspend () -> Unit {

    override suspend fun invoke() {
        // use closes the file even when the request throws.
        FileOutputStream(file).use { fos ->
            epgIndexParams.httpRequestExecutor.execute(
                source,
                tag,
                null,
                null,
                ResponseParser(
                    fos,
                    skipNames,
                    settings,
                    counterA,
                    timeoutMs,
                    maxAgeMs,
                    fileNames,
                    positionCache,
                    pendingFiles,
                    counterB,
                    counterC,
                    counterD,
                    counterE,
                    threadCount,
                    writtenCounter,
                    handler,
                    epgIndexParams,
                    durationCounter,
                    null
                )
            )
        }
        if (pendingFiles.isNotEmpty()) {
            // The size is read before the clear, so writtenCounter grows by exactly the flushed
            // count.
            val q = pendingFiles.size
            val list = pendingFiles.toList()
            EpgImporter.flushPending(epgIndexParams, durationCounter, counterA, list)
            writtenCounter.value += q
            pendingFiles.clear()
        }
        if (!settings.isEmpty()) {
            val start = SystemClock.elapsedRealtime()
            val store = epgIndexParams.store
            val list2 = settings.values.toList()
            (store as EpgStoreImpl).insertAll(list2)
            // Adds the elapsed-realtime milliseconds spent inserting to durationCounter.
            durationCounter.value += SystemClock.elapsedRealtime() - start
        }
        doneFlag.value = true
    }
}
