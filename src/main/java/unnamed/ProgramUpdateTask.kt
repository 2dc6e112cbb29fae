/*
 * Applies an edit to a stored source and saves it, then stores its refresh setting and updates the
 * active source. Scope flags are compared against the stored source before the copy is made. A
 * scope change cancels pending sync work. Enabling a new scope, or a source that has never synced,
 * schedules a sync sized by its current content. A reload runs last.
 */
package unnamed

import kotlinx.coroutines.flow.first
import tv.own.owntv.core.model.SourceType

/**
 * Guarda los cambios de una fuente editada, actualiza la fuente activa y programa
 * una sincronización cuando se activa algún ámbito nuevo o la fuente nunca se sincronizó.
 */
class ProgramUpdateTask(
    private val owner: ScopeHolder2,
    private val sourceId: Long,
    private val macAddress: String?,
    private val liveEnabled: Boolean,
    private val moviesEnabled: Boolean,
    private val seriesEnabled: Boolean,
    private val name: String,
    private val url: String,
    private val username: String,
    private val password: String,
    private val serialNumber: String,
    private val deviceId: String,
    private val deviceId2: String,
    private val signature: String,
    private val userAgent: String,
    private val timeZone: String,
    private val epgUrl: String,
    private val autoRefresh: Boolean,
    private val refresh: PlaylistRefresh,
    private val makeActive: Boolean,
    ) {
    suspend fun run() {
        val settings = owner.settings
        // An unknown sourceId returns without saving or scheduling anything.
        val source = owner.sourceRepository.getSource(sourceId) ?: return
        // A null result from normalize keeps the stored MAC address.
        val mac = MacAddresses.normalize(macAddress) ?: source.macAddress
        var edited = source
        // For Stalker sources, any cached token for this source is dropped before the edit is
        // saved.
        if (edited.type == SourceType.STALKER) {
            owner.stalkerSessions.tokens.remove(sourceId)
        }
        val live = edited.liveEnabled
        // True when any of the three flags differs, for example live staying on while movies is
        // turned off.
        val scopesChanged = !(live == liveEnabled && source.moviesEnabled == moviesEnabled && source.seriesEnabled == seriesEnabled)
        // Counts only off-to-on changes, so disabling movies alone makes scopesChanged true but
        // this false, and the sync is cancelled without a new one being scheduled unless the
        // source never synced.
        val scopeAdded = !live && liveEnabled || !source.moviesEnabled && moviesEnabled || !source.seriesEnabled && seriesEnabled

        // Blank name, url, username or password inputs keep the old values, while the optional
        // fields become null when blank, which clears them.
        edited = edited.copy(
                name = name.takeIf { it.isNotBlank() } ?: edited.name,
                url = url.trim().takeIf { it.isNotBlank() } ?: edited.url,
                username = username.trim().takeIf { it.isNotBlank() } ?: edited.username,
                password = password.takeIf { it.isNotBlank() } ?: edited.password,
                macAddress = mac,
                serialNumber = serialNumber.trim().takeIf { it.isNotBlank() },
                deviceId = deviceId.trim().takeIf { it.isNotBlank() },
                deviceId2 = deviceId2.trim().takeIf { it.isNotBlank() },
                signature = signature.trim().takeIf { it.isNotBlank() },
                userAgent = userAgent.trim().takeIf { it.isNotBlank() },
                epgUrl = epgUrl.trim().takeIf { it.isNotBlank() },
                liveEnabled = liveEnabled,
                moviesEnabled = moviesEnabled,
                seriesEnabled = seriesEnabled,
                autoRefresh = autoRefresh,
                timeZone = timeZone.trim().takeIf { it.isNotEmpty() },
        )

        owner.updateSource.repository.update(edited)
        settings.setRefresh(sourceId, refresh)

        // If the source is not being made active but is currently active, the active id is reset
        // to -1.
        if (makeActive) {
            settings.setActiveSourceId(sourceId)
        } else if (settings.activeSourceId.first() == sourceId) {
            settings.setActiveSourceId(-1L)
        }

        if (scopesChanged) {
            owner.syncScheduler.cancel(sourceId)
        }

        if (scopeAdded || edited.lastSyncedAt == null) {
            val counts = owner.contentCounter.countContent(sourceId)
            val syncOptions = SyncOptions(edited.liveEnabled, edited.moviesEnabled, edited.seriesEnabled).forSourceType(edited.type)
            // The existing channel, movie and series counts are summed and passed to the
            // scheduler.
            val total = counts.channels + counts.movies + counts.series
            owner.syncScheduler.schedule(sourceId, "scope_edit", syncOptions, total)
        }

        // A failed reload is ignored, so the saved edit and the scheduled sync remain in place.
        try {
            owner.reload(true)
        } catch (e: Throwable) {
            // Los fallos al recargar se ignoran.
        }
    }
}
