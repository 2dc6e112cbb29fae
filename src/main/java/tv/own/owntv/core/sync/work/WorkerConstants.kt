package tv.own.owntv.core.sync.work

/**
 * Input-data keys shared by the sync workers. KEY_SOURCE_ID is the key SourceSyncCoroutine puts
 * the source id under when it enqueues ConnectionMeasurementWorker.
 */
object WorkerConstants {
    const val KEY_SOURCE_ID = "sourceId"
}
