/*
 * Drives the local profile's sources: adding one, syncing its data, caching it and restoring
 * backups, reporting every step through the status and errors state flows. The three add functions
 * turn their arguments into the scopes to sync now and the scopes wanted overall, then hand
 * performSync a lambda that creates the source for the profile id. performSync gets or creates the
 * local profile, runs that lambda, syncs, caches, schedules background work for scopes left over
 * and deletes the new source on failure or cancellation. The profile id is shared in lastSyncId,
 * so any flow that needs it creates the profile at most once until enqueueSync replaces it. Backup
 * restore checks encryption and compatibility before importing and asks for a password through
 * status when needed.
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import tv.own.owntv.core.backup.BackupManager.ImportMode
import tv.own.owntv.core.sync.SyncScopeChoice

/**
 * SyncEngine
 *
 * Gestisce il profilo locale, l'aggiunta e l'aggiornamento delle sorgenti
 * e il ripristino dei backup. Lo stato corrente è osservabile tramite [status].
 */
class SyncEngine(
    private val api:          DelaySource,
    private val store:        CacheProvider,
    private val fetcher:         UserDataSync,
    private val importer:       BackupRestoreService,
    private val clock: AppDatabase,
    private val connectivity:   NetworkStatus,
    private val remoteClient:      ContentRepository2,
    private val retryPolicy:        CategoryDao,
    private val analytics:    CatalogSyncScheduler,
    private val preferences: MainInfoRepository
) {

    var running: Boolean = false

    /**
     * Holds the phase of the running operation; each public operation sets it to loading at its
     * start, except importBackup, and to a terminal state at its end.
     */
    private val _status = MutableStateFlow<ImportResult>(NetworkStateIdle)
    val status: StateFlow<ImportResult> = _status.asStateFlow()
    /**
     * Receives the progress events that fetcher passes to its action callback during a sync; each
     * new operation and reset clear it to null.
     */
    private val _errors = MutableStateFlow<SyncProgress?>(null)
    val errors: StateFlow<SyncProgress?> = _errors.asStateFlow()

    /** Id del profilo locale; -1 finché non è stato creato. */
    var lastSyncId = -1L
    /**
     * Profile name used when resolveLastSyncId has to create the profile; it stays empty until
     * enqueueSync sets it.
     */
    private var localName = ""

    /**
     * Puts both flows back to their initial values, e.g. so a finished result is not shown again.
     */
    fun reset() {
        _status.value  = NetworkStateIdle
        _errors.value = null
    }

    // ══════════════════════════════════════════════════════════════════════
    // SYNC PRINCIPALE
    // ══════════════════════════════════════════════════════════════════════

    /**
     * Aggiunge una sorgente da URL o da file locale e la aggiorna subito.
     */
    suspend fun syncUrl(
        clientName: String,
        serverUrl:  String,
        clientId:   String,
        token:      String,
        deviceProfile: PlaylistRefresh,
        force:      Boolean,
        locale:     String
    ) {
        // I percorsi locali non richiedono la connessione
        val isRemote = !(serverUrl.startsWith("/") ||
                         serverUrl.startsWith("file://") ||
                         serverUrl.startsWith("content://"))
        performSync(
            deviceProfile = deviceProfile,
            options         = SyncOptions(true, true, true),
            defaultScope    = SyncOptions(true, true, true),
            requireWifi     = false,
            isRemote        = isRemote,
            force           = force
        ) { profileId ->
            api.uploadQueue(profileId, clientName, serverUrl, clientId, token, locale)
        }
    }

    /**
     * Aggiunge una sorgente portale con scope differenziati per l'aggiornamento immediato e quello successivo.
     */
    suspend fun scheduleSync(
        url:        String,
        method:     String,
        user:       String,
        pass:       String,
        mac:        String,
        deviceId:   String,
        timezone:   String,
        locale: String,
        deviceProfile: PlaylistRefresh,
        uploadScope:   SyncScopeChoice,
        downloadScope: SyncScopeChoice,
        categoryDownloadScope:  SyncScopeChoice,
        resetRefresh:      Boolean,
        language:   String
    ) {
        // When normalizeMac gives null for user, the status fails with NetworkTypeNone and nothing
        // is created; otherwise the normalized value goes to uploadPortal as parsedAuth.
        val parsedAuth = StalkerMac.normalizeMac(user) ?: run {
            _status.value = Failed(NetworkTypeNone)
            return
        }
        // Every choice other than Off joins the overall scope, while only Now joins the scope
        // synced immediately. If movies is neither Off nor Now, it is true here but false in
        // options, so it is left for the background refresh.
        val defaultScope = SyncOptions(
            live   = uploadScope != SyncScopeChoice.Off,
            movies = downloadScope != SyncScopeChoice.Off,
            series = categoryDownloadScope != SyncScopeChoice.Off
        )
        performSync(
            deviceProfile = deviceProfile,
            options       = SyncOptions(
                live   = uploadScope == SyncScopeChoice.Now,
                movies = downloadScope == SyncScopeChoice.Now,
                series = categoryDownloadScope == SyncScopeChoice.Now
            ),
            defaultScope  = defaultScope,
            requireWifi   = true,
            isRemote      = true,
            force         = resetRefresh
        ) { profileId ->
            api.uploadPortal(
                profileId,
                method,
                parsedAuth,
                locale,
                pass,
                mac,
                deviceId,
                timezone,
                url,
                defaultScope,
                language
            )
        }
    }

    /**
     * Aggiunge una sorgente personalizzata con scope differenziati per l'aggiornamento immediato e quello successivo.
     */
    suspend fun scheduleCustomSync(
        url:     String,
        m3uUrl:     String,
        m3uUser:   String,
        m3uPass:   String,
        epgUrl:     String,
        options:    String,
        deviceProfile: PlaylistRefresh,
        uploadScope:   SyncScopeChoice,
        downloadScope: SyncScopeChoice,
        categoryDownloadScope:  SyncScopeChoice,
        useXtream:      Boolean,
        force:      Boolean,
        locale: String
    ) {
        // Scopes are built the same way as in scheduleSync: not Off means wanted at all, Now means
        // synced immediately.
        val defaultScope = SyncOptions(
            live   = uploadScope != SyncScopeChoice.Off,
            movies = downloadScope != SyncScopeChoice.Off,
            series = categoryDownloadScope != SyncScopeChoice.Off
        )
        performSync(
            deviceProfile = deviceProfile,
            options       = SyncOptions(
                live   = uploadScope == SyncScopeChoice.Now,
                movies = downloadScope == SyncScopeChoice.Now,
                series = categoryDownloadScope == SyncScopeChoice.Now
            ),
            defaultScope  = defaultScope,
            requireWifi   = true,
            isRemote      = true,
            force         = force
        ) { profileId ->
            api.uploadCustom(
                profileId,
                url,
                m3uUrl,
                m3uUser,
                m3uPass,
                epgUrl,
                options,
                defaultScope,
                useXtream,
                locale
            )
        }
    }

    // ══════════════════════════════════════════════════════════════════════
    // ORCHESTRAZIONE
    // ══════════════════════════════════════════════════════════════════════

    /**
     * Flow condiviso per ogni aggiunta di sorgente.
     * In caso di errore o annullamento la sorgente appena creata viene rimossa.
     */
    suspend fun performSync(
        deviceProfile:      PlaylistRefresh,
        options:            SyncOptions,
        defaultScope:       SyncOptions,
        requireWifi:        Boolean,
        isRemote:           Boolean,
        force:              Boolean,
        uploadFn:           suspend (profileId: Long) -> SourceEntity
    ) {
        // Both flows are cleared before any check, so an early return still leaves a terminal
        // status.
        _status.value = NetworkStateLoading
        _errors.value = null
        // Kept outside the try so both catch blocks can delete a source that was already created;
        // it stays null if the failure comes earlier.
        var source: SourceEntity? = null
        try {
            // The connectivity check comes before the profile is resolved, so an offline attempt
            // creates neither a profile nor a source.
            if (isRemote && !connectivity.isConnected()) {
                _status.value = Failed(toSyncError(null, false))
                return
            }

            // A stored id above zero is reused; otherwise resolveLastSyncId creates the local
            // profile and stores its id.
            val profileId = lastSyncId.takeIf { it > 0L } ?: resolveLastSyncId()
            val created = uploadFn(profileId)
            source = created
            // Read before the sync: a null lastSyncAt marks a source that has never been synced,
            // which later decides the cacheSource flag and the fresh_add job.
            val fresh = created.lastSyncAt == null
            // With requireWifi false the remainder is always empty, so a fresh source from syncUrl
            // always reaches the fresh_add schedule on success.
            val remainder = if (!requireWifi) {
                SyncOptions(false, false, false)
            } else {
                defaultScope.without(options)
            }
            // The refresh profile is assigned before the sync, so if the sync fails the source
            // deleted afterwards still carries it.
            clock.assignPlaylistRefresh(created.id, deviceProfile)

            when (val result = fetcher.syncUserData(created, options, action = { event -> _errors.value = event })) {
                is SyncResultSuccess -> {
                    val stats = remoteClient.cacheSource(created, fresh)
                    // A restored backup's user data whose items this sync brought is written now.
                    runCatching { importer.applyPending() }
                    if (force) {
                        clock.setDefaultSource(created.id)
                    }
                    // The source is read again from the store to pick up what the sync and cache
                    // wrote, falling back to the created object if the lookup finds nothing.
                    val refreshed = store.getById(created.id) ?: created
                    if (requireWifi) {
                        // Pianifica in background la parte di scope non aggiornata subito
                        val pending = defaultScope.without(options)
                        if (pending.hasAny()) {
                            analytics.scheduleRefresh(created.id, "add_remainder", pending, expedited = false)
                        }
                    }
                    // A fresh source with nothing pending triggers a general fresh_add job instead
                    // of a per-source refresh.
                    if (fresh && !remainder.hasAny()) {
                        analytics.schedule("fresh_add")
                    }
                    _status.value = ImportSuccess(stats, result.warnings, remainder, null, false, 0, false, refreshed, 120)
                    // The rebuild runs after the success status is published, and its failure is
                    // discarded, so it never turns a success into an error.
                    runCatching { retryPolicy.rebuild(profileId, false) }
                }
                is FailedResult2 -> {
                    // A failed sync deletes the source just created, so a rejected source does not
                    // stay in the store.
                    removeItem(created)
                    _status.value = Failed(toSyncError(result.message, connectivity.isConnected()))
                }
                // This outcome also deletes the new source but returns to idle with no error
                // shown.
                SyncOutcomes -> {
                    removeItem(created)
                    _status.value = NetworkStateIdle
                }
            }
        } catch (e: CancellationException) {
            // Cleanup runs before the rethrow; removeItem deletes under NonCancellable, so the
            // delete completes even though the coroutine is cancelled.
            removeItem(source)
            _status.value = NetworkStateIdle
            _errors.value = null
            throw e
        } catch (e: Exception) {
            // Any other exception deletes the source and becomes a failed status, and is not
            // rethrown to the caller.
            removeItem(source)
            _status.value = Failed(toSyncError(e.message, connectivity.isConnected()))
        }
    }

    // ══════════════════════════════════════════════════════════════════════
    // PROFILO E SORGENTI
    // ══════════════════════════════════════════════════════════════════════

    /** Ritorna l'id del profilo locale, creandolo se non esiste ancora. */
    suspend fun resolveLastSyncId(): Long {
        // A profile is inserted only when no positive id is stored, so later calls return the same
        // id.
        val current = lastSyncId
        if (current > 0L) {
            return current
        }
        // The new profile uses localName and zero as kind, with no lock and no pin hash.
        lastSyncId = api.insert(ProfileEntity(0L, localName, 0L, 0, null, false, null, 0L))
        return lastSyncId
    }

    /**
     * Ritorna le sorgenti presenti negli altri profili e non ancora collegate al profilo locale.
     */
    suspend fun collectChanges(): Collection<SourceEntity> {
        // While lastSyncId is still -1, every profile counts as another profile.
        val otherProfileIds = api.getAll()
            .filter { it.id != lastSyncId }
            .map { it.id }
            .toSet()
        // With no other profile there is nothing to share, so the links are not read.
        if (otherProfileIds.isEmpty()) return emptySet()

        val links = store.allLinks()
        val sharedSourceIds = links
            .filter { it.profileId in otherProfileIds }
            .map { it.sourceId }
            .toSet()
        val ownSourceIds = links
            .filter { it.profileId == lastSyncId }
            .map { it.sourceId }
            .toSet()
        // Set difference: if other profiles link sources {1, 2, 3} and the local profile links
        // {2}, sources 1 and 3 are returned.
        val missingIds = sharedSourceIds - ownSourceIds

        return store.allSources().filter { it.id in missingIds }
    }

    /** Elimina la sorgente indicata, anche se la coroutine è stata annullata. */
    suspend fun removeItem(source: SourceEntity?) {
        // A null source means nothing was created yet, so the call does nothing.
        if (source != null) {
            withContext(NonCancellable) {
                store.deleteSource(source.id)
            }
        }
    }

    /** Seleziona il profilo locale e ritorna la sorgente attiva, o null se non ce n'è una. */
    suspend fun awaitRevision(): Long? {
        // The profile is selected only when an id exists; otherwise the current source is read for
        // whatever profile is already selected.
        val profileId = lastSyncId
        if (profileId > 0L) {
            clock.selectProfile(profileId)
        }
        // Only the first value of the flow is awaited; any negative id means no active source and
        // becomes null.
        val current = clock.currentSourceId.first()
        return if (current >= 0L) current else null
    }

    /**
     * Crea il profilo locale con il nome indicato e ne memorizza l'id.
     * Il pin, se presente e non vuoto, viene salvato come hash.
     */
    suspend fun enqueueSync(kind: Int, name: String, pin: String?, locked: Boolean): Long {
        localName = name
        // A null or blank pin such as "  " stores no hash; any other pin is stored only as hashPin
        // of it.
        val pinHash = pin?.takeIf { it.isNotBlank() }?.let { hashPin(it) }
        // Each call inserts a new profile and replaces the stored id, so later syncs attach to
        // this profile.
        lastSyncId = api.insert(ProfileEntity(0L, name, 0L, kind, null, locked, pinHash, 0L))
        return lastSyncId
    }

    // ══════════════════════════════════════════════════════════════════════
    // BACKUP / RESTORE
    // ══════════════════════════════════════════════════════════════════════

    /**
     * Ripristina un backup con la [password] indicata (null se non cifrato).
     * Aggiorna [status] con il riepilogo del ripristino. Ritorna true se riuscito.
     */
    suspend fun importBackup(target: File, password: String?, scope: Set<String>, overwrite: Boolean): Boolean {
        // No loading status is set here; restoreBackup sets it before calling, while a direct call
        // keeps the previous status until a result arrives.
        val result = importer.importBackup(target, scope, password, ImportMode.RESTORE, overwrite)
        val error = result.exceptionOrNull()
        if (error == null) {
            val report = result.getOrThrow()
            // The flag after report.restored is true when no password or a blank one was given.
            _status.value = ImportSuccess(
                null, emptyList<String>(), null,
                report.restored,
                password.isNullOrBlank(),
                report.skipped,
                report.partial,
                null, 135
            )
            return true
        }
        // Only a password error leads to a prompt; any other import failure is reported as
        // RestoreFailed.
        if (error !is BackupPasswordException) {
            _status.value = Failed(RestoreFailed)
            return false
        }
        // Password errata: segnala se il file è effettivamente cifrato
        val encrypted = importer.isEncrypted(target)
        // The true flag marks a password that was supplied and rejected, and encrypted tells the
        // prompt whether the file really is encrypted.
        _status.value = PasswordRequired(target, true, encrypted)
        return false
    }

    /**
     * Ripristina un backup senza password; se il file è cifrato o non compatibile
     * chiede l'intervento dell'utente tramite [status].
     */
    suspend fun restoreBackup(file: File, scope: Set<String>, overwrite: Boolean): Boolean {
        _status.value = NetworkStateLoading
        // The encryption check comes first, so an encrypted file asks for a password without
        // reading its info.
        if (importer.isEncrypted(file)) {
            _status.value = PasswordRequired(file, false, true)
            return false
        }
        // The info is read without a password; any read error ends with BackupUnreadable.
        val result = importer.readBackupInfo(file, null)
        if (result.exceptionOrNull() != null) {
            _status.value = Failed(BackupUnreadable)
            return false
        }
        // An incompatible backup also goes to the prompt state, with both flags false to tell it
        // apart from an encrypted file.
        if (result.getOrThrow().incompatible) {
            _status.value = PasswordRequired(file, false, false)
            return false
        }
        // Only a readable, compatible, unencrypted backup reaches the import, always with a null
        // password.
        return importBackup(file, null, scope, overwrite)
    }

    /**
     * Collega le sorgenti indicate al profilo locale e le aggiorna una per una.
     */
    suspend fun importUrl(sourceIds: Set<Long>) {
        // Links a list of existing sources to the local profile and syncs each one without the
        // scope and cleanup logic of performSync.
        _status.value = NetworkStateLoading
        _errors.value = null
        try {
            val profileId = lastSyncId.takeIf { it > 0L } ?: resolveLastSyncId()
            for (sourceId in sourceIds) {
                // Each link is inserted before any sync, and the links are not removed when a sync
                // later fails.
                store.insertItem(ProfileSourceEntity(profileId, sourceId))
            }
            // Ids in sourceIds that match no stored source are linked but never synced.
            val selected = store.allSources().filter { sourceIds.contains(it.id) }

            var totals = SyncCounts(0, 0, 0, 0)
            val warnings = ArrayList<String>()
            var errorMessage: String? = null
            for (source in selected) {
                when (val result = fetcher.syncUserData(source, action = { event -> _errors.value = event })) {
                    is SyncResultSuccess -> {
                        val counts = remoteClient.cacheSource(source, false)
                        // Counts add up field by field: (2, 1, 0, 0) and then (3, 0, 1, 0) give
                        // totals (5, 1, 1, 0).
                        totals = SyncCounts(
                            totals.added + counts.added,
                            totals.updated + counts.updated,
                            totals.removed + counts.removed,
                            totals.skipped + counts.skipped
                        )
                        warnings.addAll(result.warnings)
                    }
                    is FailedResult2 -> errorMessage = result.message
                    SyncOutcomes -> Unit
                }
            }
            // The restored user data whose items these syncs brought is written now.
            runCatching { importer.applyPending() }
            // Rebuild errors of any kind are swallowed, so they cannot change the result published
            // below.
            try {
                retryPolicy.rebuild(profileId, false)
            } catch (_: Throwable) {
            }

            val outcome: ImportResult = if (errorMessage != null) {
                Failed(toSyncError(errorMessage, connectivity.isConnected()))
            } else {
                ImportSuccess(totals, warnings, null, null, false, 0, false, null, 252)
            }
            _status.value = outcome
        } catch (e: CancellationException) {
            // Cancellation resets both flows and rethrows; links inserted earlier stay in place.
            _status.value = NetworkStateIdle
            _errors.value = null
            throw e
        } catch (e: Exception) {
            // An exception from linking or syncing is reported with the connectivity at that
            // moment and is not rethrown.
            _status.value = Failed(toSyncError(e.message, connectivity.isConnected()))
        }
    }

}
