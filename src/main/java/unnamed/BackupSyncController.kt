/*
 * Coordinates backup import, export, snapshot transfer and PIN pairing with companion devices, and
 * publishes import outcomes through a state flow. Import runs inline and moves the state from
 * Importing to Imported or Failed. Pairing requests a token, then optional server info, and saves
 * the device. Export, upload, save and restore each hand this controller and their arguments to a
 * task object run on the IO dispatcher. Any thread may read the volatile fields, and
 * registerDevice writes userId.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import tv.own.owntv.core.backup.BackupManager
import java.io.File
import java.io.IOException
import java.util.UUID

class BackupSyncController(
    context: Context,
    val companionServer: CompanionServerController,
    val backupRestoreService: BackupRestoreService,
    val deviceRepository: DeviceRepository,
    val pinHttpClient: PinHttpClient,
    val nsdState: NsdRegistrationState,
) {

    val appContext: Context = context.applicationContext
    @Volatile var selectedSources: Set<String> = emptySet()
    @Volatile var syncKey: String? = null
    @Volatile var userId: String? = null
    /**
     * The pairing secrets of the devices paired before local sync started (the device list's
     * secrets): an incoming backup may be sealed with one of them.
     */
    @Volatile var excludedKeys: List<String> = emptyList()
    /** The secrets handed to devices that paired while this local sync runs (LocalSyncPairing). */
    @Volatile var pendingTokens: Set<String> = emptySet()
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Starts as Idle; only importBackup writes it here.
     */
    val mutableState = MutableStateFlow<SyncState>(SyncState.Idle)
    val state = mutableState.asStateFlow()
    val devices = deviceRepository.knownDevices
    val syncStatus = companionServer.state
    /**
     * Built on first access, which is the token request in registerDevice.
     */
    val clientName = lazy(ClientNameProvider(this, 2))
    val syncEvents = companionServer.eventFlow

    /** Merges a backup file and publishes the outcome to [state]. */
    suspend fun importBackup(
        file: File,
        password: String?,
        sources: Set<String>?,
        includeSettings: Boolean,
    ): Result<BackupSummary> {
        // Set before the service call so collectors see Importing while the merge runs.
        mutableState.value = SyncState.Importing
        val result = backupRestoreService.importBackup(
            file,
            sources,
            password,
            BackupManager.ImportMode.MERGE,
            includeSettings,
        )
        // fromDevice is false because this path merges a local file.
        result.onSuccess { mutableState.value = SyncState.Imported(it, false) }
        result.onFailure { mutableState.value = SyncState.Failed(toSyncError(it)) }
        return result
    }

    suspend fun uploadSnapshot(device: Device, sources: Set<String>): Result<Unit> =
        withContext(Dispatchers.IO, DeviceTask(this, device, sources, 1))

    /** Pairs with a server by PIN and stores the resulting device. */
    suspend fun registerDevice(host: String, port: Int, pin: String): Result<Device> {
        // The id is recorded in userId before the token request, so it stays set even if pairing
        // fails.
        val currentUserId = deviceRepository.getOrCreateId()
        userId = currentUserId
        val tokenResult = pinHttpClient.requestToken(host, port, pin, clientName.value, currentUserId)
        // Only a token failure aborts pairing; a failed server-info fetch falls through to the
        // fallbacks below.
        tokenResult.exceptionOrNull()?.let { return Result.failure(it) }
        val token = tokenResult.getOrThrow()
        val info = pinHttpClient.fetchServerInfo(host, port, token).getOrNull()
        // A missing or blank id gets a random UUID, and a blank name is replaced by the host
        // string, so a server reporting an empty name is listed under the host it was reached at.
        val id = info?.id?.takeUnless { it.isBlank() } ?: UUID.randomUUID().toString()
        val name = info?.name?.takeUnless { it.isBlank() } ?: host
        val device = Device(id, name, host, port, token, System.currentTimeMillis(), 0L)
        deviceRepository.save(device)
        return Result.success(device)
    }

    suspend fun exportToFile(file: File, sources: Set<String>): Result<Unit> =
        withContext(Dispatchers.IO, ExportTask(this, file, sources))

    suspend fun saveSnapshot(device: Device, sources: Set<String>): Result<Unit> =
        withContext(Dispatchers.IO, SaveDeviceTask(device, this, sources))

    suspend fun restoreEntry(index: Int, sources: Set<String>): Result<Unit> =
        withContext(Dispatchers.IO, RestoreEntryTask(this, sources, index))

    /** Where the controller's last import or transfer stands, as [state] publishes it. */
    sealed interface SyncState {
        object Idle : SyncState
        object Importing : SyncState
        class Imported(@JvmField val summary: BackupSummary, @JvmField val fromDevice: Boolean) : SyncState
        class Failed(@JvmField val error: SyncError) : SyncState
    }

    /** Why a sync step failed, as the UI tells it. */
    enum class SyncError { Unauthorized, Server, Network, Unknown }

    companion object {
        @JvmStatic
        fun toSyncError(t: Throwable): SyncError = when {
            t is HttpStatusException && t.statusCode == 401 -> SyncError.Unauthorized
            t is HttpStatusException || t is AppException -> SyncError.Server
            t is IOException -> SyncError.Network
            else -> SyncError.Unknown
        }
    }
}
