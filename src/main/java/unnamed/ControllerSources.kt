package unnamed

import kotlinx.coroutines.flow.first
import tv.own.owntv.core.model.SourceType

/*
 * The sources list of the settings (job 9) as members of the settings' view model Controller. The
 * screen's own action classes (SettingsScreensKt's EditSourceSave, SourceActionCallback,
 * ProbeRequestCallback, ...) are not in the tree; these join what they act on, the first commit's
 * pieces the Controller holds: the source DAO, SyncEngine, UserDataSync, PlaylistChecker and the
 * connection measurement (CatchupManager, ConnectionMeasurementWorker's "checker").
 */

/** Saves the edited [source]: its row in `sources` is replaced (ProviderDao_Impl.upsertProfile). */
suspend fun Controller.saveSource(source: SourceEntity) = (sourceDao as ProviderDao_Impl).update(source)

/** Makes [sourceId] the default source (SettingsKeys.defaultSourceId). */
suspend fun Controller.makeDefaultSource(sourceId: Long) = appDatabase.setDefaultSource(sourceId)

/**
 * Deletes [source] with its catalog, favourites and history (SyncEngine.removeItem). When it was the
 * default source, the default goes to the first source left, or to none (-1).
 */
suspend fun Controller.removeSource(source: SourceEntity) {
    syncEngine.removeItem(source)
    if (appDatabase.selectedId.first() == source.id) {
        appDatabase.setDefaultSource(sourceDao.allSources().firstOrNull()?.id ?: -1L)
    }
}

/**
 * Syncs [source] again ("Resync now": favourites and history are kept) the way an added source is
 * synced (SyncEngine.performSync): the catalog with the user data, then the cached counts.
 */
suspend fun Controller.resyncSource(source: SourceEntity): SyncResult {
    val result = userDataSync.syncUserData(source, SyncOptions(), true) { }
    if (result is SyncResultSuccess) contentRepository.cacheSource(source, false)
    return result
}

/**
 * Tests [source]'s account (the source test dialog): an Xtream account by its account answer
 * (status, trial, expiry, connections), a portal by its profile, a playlist by its first line.
 * The test connects anew: the client retries no failed connection, and an idle pooled one may
 * have been closed by the server since its last use.
 */
suspend fun Controller.testSource(source: SourceEntity): AccountCheckResult {
    httpClient.connectionPool.evictAll()
    return when (source.type) {
        SourceType.XTREAM -> playlistChecker.load(source)
        SourceType.STALKER -> playlistChecker.checkAccount(source)
        else -> playlistChecker.validateStream(source)
    }
}

/**
 * Measures [source]'s connection limit now ("Test again" after the probe warning): as
 * ConnectionMeasurementWorker does, but forced; [onProgress] gets the limit read.
 */
suspend fun Controller.probeConnections(source: SourceEntity, onProgress: (Int) -> Unit) {
    val measurement = CatchupManager(categoryApi, sourceDao)
    if (measurement.canProbe(source)) measurement.probe(source, true, onProgress)
}
