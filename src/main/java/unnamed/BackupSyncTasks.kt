package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The transfers BackupSyncController runs on the IO dispatcher, each giving a Result: writing a
 * backup of the selected [sources] to a file, and sending it to or fetching it from a paired
 * device (the device's address, port and pairing secret reach its companion server through
 * PinHttpClient: "/backup" takes an upload, "/backup.own" serves the device's backup).
 */

/** Writes a backup of [sources] to [file]. */
class ExportTask(
    private val controller: BackupSyncController,
    private val file: File,
    private val sources: Set<String>,
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> =
        controller.backupRestoreService.exportBackup(file, sources).map { }
}

/** Kind 1: sends a backup of [sources] to [device] (written to a cache file first). */
class DeviceTask(
    private val controller: BackupSyncController,
    private val device: Device,
    private val sources: Set<String>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        val file = File.createTempFile("owntv-sync-out", ".own", controller.appContext.cacheDir)
        try {
            controller.backupRestoreService.exportBackup(file, sources).onFailure { return Result.failure(it) }
            return controller.pinHttpClient.uploadFileWithRetry(device.address, device.port, device.secret, file)
        } finally {
            file.delete()
        }
    }
}

/** Fetches [device]'s backup and merges the selected [sources] of it, publishing the outcome. */
class SaveDeviceTask(
    private val device: Device,
    private val controller: BackupSyncController,
    private val sources: Set<String>,
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        val file = File.createTempFile("owntv-sync-in", ".own", controller.appContext.cacheDir)
        try {
            controller.pinHttpClient.uploadFile(device.address, device.port, device.secret, file)
                .onFailure { return Result.failure(it) }
            // The backup a device serves is sealed with its session password, which it tells a
            // paired device ("/sync/hello"); none told, the backup is opened without one.
            val password = controller.pinHttpClient.requestStatus(device.address, device.port, device.secret)
                .getOrNull()?.sessionPassword?.takeIf { it.isNotBlank() }
            return controller.importBackup(file, password, sources, false).map { }
        } finally {
            file.delete()
        }
    }
}

/** Fetches and merges the backup of the paired device at [index] of the device list. */
class RestoreEntryTask(
    private val controller: BackupSyncController,
    private val sources: Set<String>,
    private val index: Int,
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        val device = controller.devices.first().getOrNull(index)
            ?: return Result.failure(IndexOutOfBoundsException("No paired device at $index"))
        return SaveDeviceTask(device, controller, sources).invoke(scope)
    }
}
