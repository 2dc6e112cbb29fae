package unnamed

import androidx.datastore.preferences.core.Preferences

/**
 * The HTTP proxy settings (keys proxy_enabled, proxy_host, proxy_port, proxy_user, proxy_pass) as
 * one value: the proxy settings screen shows it, and ChannelRepository keeps the latest one for
 * the shared OkHttpClient's proxy selector and proxy authenticator. A new instance is the unset
 * state: proxy off, empty host and credentials, port 0.
 */
class ProxyConfig(
    @JvmField val enabled: Boolean = false,
    @JvmField val host: String = "",
    @JvmField val port: Int = 0,
    @JvmField val username: String = "",
    @JvmField val password: String = "",
) {
    fun isEnabled(): Boolean = enabled

    override fun equals(other: Any?): Boolean =
        other is ProxyConfig && enabled == other.enabled && host == other.host && port == other.port &&
            username == other.username && password == other.password

    override fun hashCode(): Int =
        ((((if (enabled) 1 else 0) * 31 + host.hashCode()) * 31 + port) * 31 + username.hashCode()) * 31 + password.hashCode()

    override fun toString(): String = "ProxyConfig(enabled=$enabled, host=$host, port=$port, username=$username)"

    companion object {
        /**
         * Reads the proxy keys from the settings store; a missing key keeps the unset value. The
         * port is read whether it was stored as a number or as text.
         */
        @JvmStatic
        fun fromPreferences(prefs: Preferences): ProxyConfig =
            ProxyConfig(
                prefs[SettingsKeys.proxyEnabled] as Boolean? ?: false,
                prefs[SettingsKeys.proxyHost] as String? ?: "",
                when (val port = prefs[SettingsKeys.proxyPort]) {
                    is Number -> port.toInt()
                    is String -> port.trim().toIntOrNull() ?: 0
                    else -> 0
                },
                prefs[SettingsKeys.proxyUser] as String? ?: "",
                prefs[SettingsKeys.proxyPass] as String? ?: "",
            )
    }
}
