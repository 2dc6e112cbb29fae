package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The playback-quirk DAO writes whose Java members take the caller's frame as a ContinuationImpl
// (upsertRecord, updateQuirkUrl), as suspend functions under the members' names for Kotlin
// callers (see PlaybackQuirksDaoBridge).

suspend fun PlaybackQuirksDaoImpl.upsertRecord(sourceId: Long, contentKey: String, value: String): Any? =
    suspendCoroutineUninterceptedOrReturn { PlaybackQuirksDaoBridge.upsertRecord(this, sourceId, contentKey, value, it) }

suspend fun PlaybackQuirksDaoImpl.updateQuirkUrl(contentKey: String, sourceId: Long, mediaType: String, enginePin: String?): Any? =
    suspendCoroutineUninterceptedOrReturn { PlaybackQuirksDaoBridge.updateQuirkUrl(this, contentKey, sourceId, mediaType, enginePin, it) }
