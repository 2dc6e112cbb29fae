package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import tv.own.owntv.core.settings.SettingsRepository

/**
 * The custom DNS settings (keys dns_enabled, dns_host, dns_port, dns_doh_url) as one value:
 * DnsResolver keeps the latest one and resolves through the DoH URL when one is set, else through
 * the server at [serverHost]:[serverPort], else through the system. A new instance is the unset
 * state: custom DNS off, no server (port 53, the standard DNS port) and no DoH URL.
 */
class DnsUiState(
    @JvmField val enabled: Boolean = false,
    @JvmField val serverHost: String = "",
    @JvmField val serverPort: Int = 53,
    @JvmField val dohUrl: String = "",
) {
    override fun equals(other: Any?): Boolean =
        other is DnsUiState && enabled == other.enabled && serverHost == other.serverHost &&
            serverPort == other.serverPort && dohUrl == other.dohUrl

    override fun hashCode(): Int =
        (((if (enabled) 1 else 0) * 31 + serverHost.hashCode()) * 31 + serverPort) * 31 + dohUrl.hashCode()

    override fun toString(): String =
        "DnsUiState(enabled=$enabled, serverHost=$serverHost, serverPort=$serverPort, dohUrl=$dohUrl)"

    companion object {
        /**
         * Reads the DNS keys from the settings store; a missing key keeps the unset value. The
         * port is read whether it was stored as a number or as text.
         */
        @JvmStatic
        fun fromPreferences(prefs: Preferences): DnsUiState =
            DnsUiState(
                prefs[SettingsKeys.dnsEnabled] as Boolean? ?: false,
                prefs[SettingsKeys.dnsHost] as String? ?: "",
                when (val port = prefs[SettingsKeys.dnsPort]) {
                    is Number -> port.toInt()
                    is String -> port.trim().toIntOrNull() ?: 53
                    else -> 53
                },
                prefs[SettingsKeys.dnsDohUrl] as String? ?: "",
            )

        /** The DNS settings as they change (the app's DnsResolver is built on this flow). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun flowOf(settings: SettingsRepository): Flow<DnsUiState> =
            settings.panelFlow { prefs -> fromPreferences(prefs as Preferences) } as Flow<DnsUiState>
    }
}
