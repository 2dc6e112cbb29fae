package unnamed

import android.net.Uri
import java.io.File
import tv.own.owntv.core.model.RecordingFailure
import tv.own.owntv.core.model.RecordingStatus

/**
 * Deletes the file of [recordingEntity] and runs the store call for it; the recording is
 * released again afterwards.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType",
    "RemoveExplicitTypeArguments", "UNUSED_VARIABLE",
    "ControlFlowWithEmptyBody", "LoopWithTooManyJumpStatements")
internal suspend fun RecordingCompletionCoroutine(
    recordingManager: RecordingManager,
    recordingEntity: RecordingEntity,
) {
    // The cache entry is dropped before the lock is taken, so it is gone even if deletion or the
    // store call later fails.
    recordingManager.cacheManager.remove(recordingEntity.id)
    val notification = recordingManager.createNotification
    notification.lockRecording(recordingEntity.id)
    try {
        val it = recordingManager.analytics
        val filePath = recordingEntity.filePath
        val recordingUri =
            if (filePath == null || StringUtils.isBlank(filePath)) null else filePath
        val recordingFile: StorageFile?
        if (recordingUri != null) {
            recordingFile =
                if (IntParser.startsWith(recordingUri, "content://", true)) {
                    DocumentUriFile(it, Uri.parse(recordingUri))
                } else {
                    FileOutput(File(recordingUri))
                }
        } else {
            recordingFile = null
        }
        // The delete result is not checked, and the store call runs either way.
        recordingFile?.delete()
        val recordingStore = recordingManager.recordingSource as RecordingStore
        CoroutineUtils.runDatabaseCall(
            recordingStore.database,
            false,
            true,
            RecordingEntityCall(recordingStore, recordingEntity, 0.toByte()),
        )
    } finally {
        notification.allowRecording(recordingEntity.id)
    }
}

/**
 * Reloads the recording, checks the size of its file and stores the resulting status.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType",
    "RemoveExplicitTypeArguments", "UNUSED_VARIABLE",
    "ControlFlowWithEmptyBody", "LoopWithTooManyJumpStatements")
internal suspend fun RecordingCompletionCoroutineStatus(
    recordingManager: RecordingManager,
    recordingEntity: RecordingEntity,
) {
    val recordingSource = recordingManager.recordingSource
    val notification = recordingManager.createNotification
    notification.lockRecording(recordingEntity.id)
    try {
        // The recording is reloaded by id. If it no longer exists, nothing is written, but the
        // lock is still released.
        val recording = recordingSource.findById(recordingEntity.id)
        if (recording != null) {
            val filePath = recording.filePath
            val uri = if (filePath == null || StringUtils.isBlank(filePath)) null else filePath
            var recordingFile: StorageFile? = null
            if (uri != null) {
                recordingFile =
                    if (IntParser.startsWith(uri, "content://", true)) {
                        DocumentUriFile(recordingManager.analytics, Uri.parse(uri))
                    } else {
                        FileOutput(File(uri))
                    }
            }
            // A missing path or an empty file gives 0, which ends in FAILED with
            // STREAM_UNAVAILABLE.
            val length = recordingFile?.length() ?: 0L
            val failure = RecordingFailure.NONE
            val (recordingStatus, recordingFailure) =
                when {
                    failure == RecordingFailure.NO_SPACE ->
                        RecordingStatus.FAILED to RecordingFailure.NO_SPACE
                    // For example, a length of 2048 yields COMPLETED paired with the current
                    // failure, NONE.
                    length > 0L -> RecordingStatus.COMPLETED to failure
                    else -> RecordingStatus.FAILED to RecordingFailure.STREAM_UNAVAILABLE
                }
            // The measured length is stored, while the path and endedAt are copied from the
            // reloaded record. The last two arguments each read the clock separately.
            recordingSource.updateResult(
                recording.id,
                recordingStatus,
                recordingFailure,
                length,
                recording.filePath,
                recording.endedAt,
                System.currentTimeMillis(),
                System.currentTimeMillis(),
            )
        }
    } finally {
        notification.allowRecording(recordingEntity.id)
    }
}
