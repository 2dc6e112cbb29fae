/*
 * One suspending block whose variant selects among three jobs that share a resume label and stash
 * fields. Variant 0 reorders an item in a device record's list under the record's mutex and saves
 * the new id order. Variant 1 asks a sync peer for its info, downloads its file, imports it, marks
 * the peer as synced and reports each stage on the controller's status. Variant 2 fetches metadata
 * while holding a permit. invoke builds a fresh copy through create and runs invokeSuspend, which
 * dispatches on variant; before each suspension the code stores the locals it will need and the
 * next label.
 */
package unnamed

import java.io.File
import tv.own.owntv.core.customize.MoveKind
import tv.own.owntv.core.metadata.MetadataType
import tv.own.owntv.core.model.MediaType

// Stages of the peer import once the state machine has resumed
private const val STEP_DOWNLOADED = 1
private const val STEP_IMPORTED = 2
private const val STEP_MARKED = 3
private const val STEP_DONE = 4
private const val STEP_FAILED = 5

/**
 * Suspending block with three variants: moving an item inside a record's list (0),
 * importing a sync file fetched from a peer (1) and fetching metadata under a permit (2).
 */
class MoveSyncContinuation : SuspendLambdaBase, LambdaFunction2 {
    /**
     * Resume point within the current variant; 0 means the first call, and any value past the
     * variant's last resume point ends in an illegal-state error.
     */
    @JvmField var label: Byte = 0
    /**
     * The stash fields and second hold locals across suspensions, and their meaning depends on
     * variant and label; for example, in variant 0 at label 1, stash0 is the mutex, stash1 the
     * record, stash2 the kind and second the item.
     */
    @JvmField var stash0: Any? = null
    @JvmField var stash1: Any? = null
    @JvmField var stash2: Any? = null
    @JvmField val variant: Byte
    @JvmField val first: Any?
    @JvmField var second: Any? = null
    @JvmField val third: Any?
    @JvmField var stash3: Any? = null

    constructor(first: Any?, second: Any?, third: Any?, completion: CoroutineContinuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * For variant 0 the record is kept in stash3 rather than first, and second stays null until
     * the first step stores the item there.
     */
    constructor(record: DeviceRecord, kind: MoveKind, item: SettingsImportResult, completion: CoroutineContinuation?) : super(2, completion) {
        variant = 0
        stash3 = record
        first = kind
        third = item
    }

    /**
     * create ignores the scope it is given, so every variant builds its copy only from this
     * instance's captured arguments and starts it with Unit.
     */
    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = scopeArg as CoroutineScopeRef
        val completion = completionArg as CoroutineContinuation
        return (create(completion, scope) as MoveSyncContinuation).invokeSuspend(unit)
    }

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        return when (variant.toInt()) {
            0 -> MoveSyncContinuation(stash3 as DeviceRecord, first as MoveKind, third as SettingsImportResult, completion)
            1 -> MoveSyncContinuation(first as IncomingSyncController, second as SyncPeer, third as Set<*>, completion, 1)
            else -> MoveSyncContinuation(first as MetadataTarget, second as PermitsImpl, third as MetadataService, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (variant.toInt()) {
            0 -> moveItem(result)
            1 -> importFromPeer(result)
            else -> fetchMetadata(result)
        }
    }

    /**
     * Takes the record's mutex, finds the item by id in the record's current items list, applies
     * the move and, when applyMove returns a list, saves the resulting ids through orderStore.
     * Once the mutex is held, every exit releases it, including failures and the resume after
     * saveOrder.
     */
    private fun moveItem(result: Any?): Any? {
        val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
        val lock: SuspendLock
        val record: DeviceRecord
        val kind: MoveKind
        val item: SettingsImportResult
        when (label.toInt()) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                record = stash3 as DeviceRecord
                val mutex = record.mutex
                kind = first as MoveKind
                item = third as SettingsImportResult
                stash0 = mutex
                stash1 = record
                stash2 = kind
                second = item
                label = 1
                // label is set to 1 before locking, so a suspended lock resumes in the branch that
                // reloads record, kind and item from the stash fields.
                if (mutex.lock(this) === suspended) {
                    return suspended
                }
                lock = mutex
            }
            1 -> {
                item = second as SettingsImportResult
                kind = stash2 as MoveKind
                record = stash1 as DeviceRecord
                lock = stash0 as SuspendLock
                CoroutineUtils.throwOnFailure(result)
            }
            2 -> {
                val held = stash0 as SuspendLock
                try {
                    CoroutineUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    held.unlock(null)
                    throw e
                }
                held.unlock(null)
                return UnitValue.INSTANCE
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // pending stays null when nothing moves, so the code falls through to unlock and return
        // Unit.
        var pending: Any? = null
        try {
            val items = record.items.state.value as List<*>
            val iterator = items.iterator()
            // Example: for ids a, b, c and an item with id c, index counts 0 and 1 and the match
            // stops it at 2; if no id matches, index becomes -1.
            var index = 0
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                if (Objects2.areEqual((iterator.next() as SettingsImportResult).id, item.id)) {
                    break
                }
                index++
            }
            // The item is no longer in the list, or the move changes nothing
            val moved = if (index < 0) null else SourceInfo.applyMove(items, index, index, kind)
            if (moved != null) {
                val store = record.orderStore
                val candidateId = (record.candidate.state.value as TrendingCandidateId).id
                val mediaType = record.mediaType.value as MediaType
                // ids keeps the order of the moved list, so position i of the saved order is the
                // id of moved[i].
                val ids = ArrayList<Any?>(CollectionUtils.sizeOrDefault(moved, 10))
                val size = moved.size
                var i = 0
                while (i < size) {
                    val entry = moved[i]
                    i++
                    ids.add((entry as SettingsImportResult).id)
                }
                // Only the lock is needed at label 2; clearing the other fields drops the record,
                // kind and item while saveOrder is suspended.
                stash0 = lock
                stash1 = null
                stash2 = null
                second = null
                label = 2
                pending = store.saveOrder(candidateId, mediaType, ids, this)
            }
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        if (pending === suspended) {
            return suspended
        }
        lock.unlock(null)
        return UnitValue.INSTANCE
    }

    /**
     * Sets the status to connecting, fetches the peer's info for a device name, downloads into the
     * cache's local-sync directory and imports the file for the target set. It then marks the peer
     * as synced and sets the status to completed. The outcome is returned as a ResultBox holding
     * either an ImportedSync or a failure, and a failure it carries also sets the status to
     * SyncFailed.
     */
    private fun importFromPeer(result: Any?): Any? {
        val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
        var peer = second as SyncPeer
        var controller = first as IncomingSyncController
        val status = controller.status
        var deviceName: String? = null
        lateinit var file: File
        lateinit var summary: ImportSummary
        var outcome: Any? = null
        var importResult: Any? = null
        var failure: Throwable? = null
        // step moves control through the stage blocks below in order; each block runs only if the
        // previous one left step at its value, and any caught throwable sets STEP_FAILED, which
        // skips the remaining stages.
        var step = STEP_FAILED
        when (label.toInt()) {
            0, 1 -> {
                val info: Any?
                if (label.toInt() == 0) {
                    CoroutineUtils.throwOnFailure(result)
                    status.updateState(null, SyncConnecting.INSTANCE)
                    val client = controller.client
                    val host = peer.host
                    val port = peer.port
                    val token = peer.token
                    label = 1
                    info = client.fetchInfo(host, port, token, this)
                    if (info === suspended) {
                        return suspended
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    info = (result as ResultBox).value
                }
                // A failed info request does not stop the sync; the device name just becomes null,
                // as it also does when the reported name is blank.
                val syncInfo = (if (info is ResultFailure) null else info) as SyncInfo?
                deviceName = syncInfo?.deviceName
                if (syncInfo == null || TextChecks.isBlank(deviceName)) {
                    deviceName = null
                }
                val cacheDir = controller.context.cacheDir
                val syncDir = File(cacheDir, "local-sync")
                syncDir.mkdirs()
                val fileName = NameFormat.wrap(System.currentTimeMillis(), "incoming-", ".own")
                val incoming = File(syncDir, fileName)
                status.updateState(null, SyncDownloading.INSTANCE)
                val client = controller.client
                val host = peer.host
                val port = peer.port
                val token = peer.token
                // Only the device name must survive the download suspension, because peer,
                // controller and targets are read again from second, first and third on every
                // entry.
                stash0 = deviceName
                label = 2
                outcome = client.download(host, port, token, incoming, this)
                if (outcome === suspended) {
                    return suspended
                }
                step = STEP_DOWNLOADED
            }
            2 -> {
                deviceName = stash0 as String?
                CoroutineUtils.throwOnFailure(result)
                outcome = (result as ResultBox).value
                step = STEP_DOWNLOADED
            }
            // Resume after importFile: a failure from the import is caught here and becomes
            // STEP_FAILED instead of being thrown.
            3 -> {
                file = stash2 as File
                peer = stash3 as SyncPeer
                controller = stash1 as IncomingSyncController
                deviceName = stash0 as String?
                try {
                    CoroutineUtils.throwOnFailure(result)
                    importResult = (result as ResultBox).value
                    step = STEP_IMPORTED
                } catch (e: Throwable) {
                    failure = e
                    step = STEP_FAILED
                }
            }
            // Resume after markSynced: summary and file are restored for the ImportedSync; stash2
            // and stash3 swap roles compared with label 3, where stash2 held the file and stash3
            // the peer.
            4 -> {
                summary = stash2 as ImportSummary
                file = stash3 as File
                controller = stash1 as IncomingSyncController
                deviceName = stash0 as String?
                try {
                    CoroutineUtils.throwOnFailure(result)
                    step = STEP_MARKED
                } catch (e: Throwable) {
                    failure = e
                    step = STEP_FAILED
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (step == STEP_DOWNLOADED) {
            val targets = third as Set<*>
            if (outcome is ResultFailure) {
                // A failed download is returned as it is
                step = STEP_DONE
            } else {
                try {
                    file = outcome as File
                    val importer = controller.importer
                    stash0 = deviceName
                    stash1 = controller
                    stash3 = peer
                    stash2 = file
                    label = 3
                    importResult = importer.importFile(file, targets, deviceName, this)
                    if (importResult === suspended) {
                        return suspended
                    }
                    step = STEP_IMPORTED
                } catch (e: Throwable) {
                    failure = e
                    step = STEP_FAILED
                }
            }
        }
        if (step == STEP_IMPORTED) {
            try {
                // throwOnFailure runs on importResult before the cast, so a failure it carries
                // lands in the catch and becomes STEP_FAILED.
                CoroutineUtils.throwOnFailure(importResult)
                summary = importResult as ImportSummary
                val peerStore = controller.peerStore
                val peerId = peer.id
                val host = peer.host
                val port = peer.port
                stash0 = deviceName
                stash1 = controller
                stash3 = file
                stash2 = summary
                label = 4
                if (peerStore.markSynced(peerId, host, port, System.currentTimeMillis(), this) === suspended) {
                    return suspended
                }
                step = STEP_MARKED
            } catch (e: Throwable) {
                failure = e
                step = STEP_FAILED
            }
        }
        if (step == STEP_MARKED) {
            try {
                val controllerStatus = controller.status
                val completed = SyncCompleted.INSTANCE
                controllerStatus.updateState(null, completed)
                outcome = ImportedSync(file, summary, deviceName)
                step = STEP_DONE
            } catch (e: Throwable) {
                failure = e
                step = STEP_FAILED
            }
        }
        if (step == STEP_FAILED) {
            // failure is non-null here, because every path that sets STEP_FAILED has just caught a
            // throwable.
            outcome = ResultFailure(failure!!)
        }
        // A failed download and any failure from a later stage both reach this check; the status
        // then ends as SyncFailed, with the error mapped by IncomingSyncController.toError.
        val error = ResultBox.exceptionOf(outcome)
        if (error != null) {
            val syncError = IncomingSyncController.toError(error)
            val failed = SyncFailed(syncError)
            status.updateState(null, failed)
        }
        // From the import stage onward, callers get success or failure inside a ResultBox rather
        // than as a thrown exception.
        return ResultBox(outcome)
    }

    /**
     * Acquires a permit and fetches metadata for the target key's id and type, passing false. It
     * returns the target paired with the fetched value, which may be null. Once the fetch has
     * started, the permit is released on success, on a failed fetch and on a failed cast.
     */
    private fun fetchMetadata(result: Any?): Any? {
        val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
        val target: MetadataTarget
        val permits: Permits
        var response: Any? = null
        when (label.toInt()) {
            0, 1 -> {
                val source: MetadataTarget
                val service: MetadataService
                if (label.toInt() == 0) {
                    CoroutineUtils.throwOnFailure(result)
                    source = first as MetadataTarget
                    permits = second as PermitsImpl
                    service = third as MetadataService
                    stash0 = permits
                    stash1 = service
                    stash3 = source
                    // The target is stored in both stash2 and stash3, so both the returned target
                    // and the key source survive the acquire suspension.
                    stash2 = source
                    label = 1
                    if (permits.acquire(this) === suspended) {
                        return suspended
                    }
                    target = source
                } else {
                    target = stash2 as MetadataTarget
                    source = stash3 as MetadataTarget
                    service = stash1 as MetadataService
                    permits = stash0 as PermitsImpl
                    CoroutineUtils.throwOnFailure(result)
                }
                try {
                    val fetcher = service.fetcher
                    val key = source.key
                    val id = key.id
                    val type: MetadataType = key.type
                    stash0 = permits
                    stash1 = target
                    stash3 = null
                    stash2 = null
                    label = 2
                    response = fetcher.fetch(id, type, false, this)
                    if (response === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    permits.release()
                    throw e
                }
            }
            2 -> {
                target = stash1 as MetadataTarget
                permits = stash0 as PermitsImpl
                try {
                    CoroutineUtils.throwOnFailure(result)
                    // Here the fetched value arrives directly as result, not inside a ResultBox as
                    // in the peer import.
                    response = result
                } catch (e: Throwable) {
                    permits.release()
                    throw e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val metadata = try {
            // A response that is neither a MetadataResult nor null throws here and still releases
            // the permit.
            response as MetadataResult?
        } catch (e: Throwable) {
            permits.release()
            throw e
        }
        permits.release()
        return MetadataPair(target, metadata)
    }
}
