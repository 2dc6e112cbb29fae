package unnamed

/**
 * A companion device found on the LAN by NSD ("_owntv._tcp."): its service name, port, IPv4
 * address and the id it publishes in its "id" TXT attribute ("" when it publishes none).
 */
data class DiscoveredDevice(
    @JvmField val name: String,
    @JvmField val port: Int,
    @JvmField val host: String,
    @JvmField val id: String,
)
