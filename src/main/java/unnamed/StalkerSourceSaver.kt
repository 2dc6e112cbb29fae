/*
 * Saves a Stalker portal source in two steps: it first stores the connection and device config
 * under the placeholder id -1, then updates the source with the given id through a sync request
 * built from the same trimmed fields plus the capability options.
 */
package unnamed

import tv.own.owntv.core.model.SourceType

class StalkerSourceSaver(private val services: ServiceFactory, val portalUrl: String, private val accountKey: String, private val signature: String, private val username: String, private val password: String, private val macAddress: String, private val deviceId: String, private val sourceName: String, private val options: SyncOptions, private val userAgent: String) {
    suspend fun save(id: Long): Any? {
        // Drop any cached entry for the unsaved (-1) id before storing the new config.
        services.sourceConfigs.cache.remove(-1L)
        // Optional fields are trimmed and become null when blank, so whitespace-only input is
        // stored as absent.
        services.sourceConfigs.save(SourceConfig(-1L, portalUrl.trim(), accountKey, signature.trim().takeIf { it.isNotBlank() }, DeviceDetails(username.trim().takeIf { it.isNotBlank() }, password.trim().takeIf { it.isNotBlank() }, macAddress.trim().takeIf { it.isNotBlank() }, deviceId.trim().takeIf { it.isNotBlank() })))
        // The EPG URL is always sent as null, and the result of the update is returned unchanged.
        return services.sources.update(id, SyncRequest(sourceName.trim(), SourceType.STALKER, portalUrl.trim(), null, null, accountKey, username = username.trim().takeIf { it.isNotBlank() }, password = password.trim().takeIf { it.isNotBlank() }, macAddress = macAddress.trim().takeIf { it.isNotBlank() }, deviceId = deviceId.trim().takeIf { it.isNotBlank() }, signature = signature.trim().takeIf { it.isNotBlank() }, epgUrl = null, liveCapabilityProfile = options.liveEnabled, vodCapabilityProfile = options.vodEnabled, seriesCapabilityProfile = options.seriesEnabled, false, userAgent = userAgent.trim().takeIf { it.isNotBlank() }))
    }

}
