package unnamed

import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.SourceType

/**
 * A row of `sources`: one content source (Xtream, M3U, Stalker portal or local backup) with its
 * account, device and playback options. Columns are named as the properties; [type] is stored by
 * constant name and [hlsSupported] by its code.
 */
data class SourceEntity(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val type: SourceType,
    @JvmField val url: String,
    @JvmField val username: String?,
    @JvmField val password: String?,
    @JvmField val mac: String?,
    @JvmField val stalkerSerialNumber: String?,
    @JvmField val stalkerDeviceId: String?,
    @JvmField val stalkerDeviceId2: String?,
    @JvmField val stalkerSignature: String?,
    @JvmField val userAgent: String?,
    @JvmField val epgUrl: String?,
    @JvmField val syncLive: Boolean,
    @JvmField val syncMovies: Boolean,
    @JvmField val syncSeries: Boolean,
    @JvmField val importPortalEpg: Boolean,
    @JvmField val hlsSupported: HlsSupport,
    @JvmField val preferHls: Boolean,
    @JvmField val livePrerollSecs: Int,
    @JvmField val liveEnginePreference: String?,
    @JvmField val liveLatencyMode: String?,
    @JvmField val liveLatencyCustomSecs: Int,
    @JvmField val maxConnections: Int,
    @JvmField val maxConnectionsProbedAt: Long,
    @JvmField val createdAt: Long,
    @JvmField val lastSyncAt: Long?,
    @JvmField val catchupTimezone: String?,
    @JvmField val catchupOffsetMin: Int?,
    @JvmField val vodEnginePreference: String?,
    @JvmField val liveTuneTimeoutSecs: Int?,
    @JvmField val httpReferer: String?,
) {
    // Getters beside the fields, for Java callers that read through them.
    fun getId(): Long = id
    fun getName(): String = name
    fun getType(): SourceType = type
    fun getLivePrerollSecs(): Int = livePrerollSecs
}
