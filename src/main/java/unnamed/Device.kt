package unnamed

/**
 * A paired device for LAN sync, as DeviceRepository stores it in its JSON list: its id and name,
 * where it was last reached (address, port), the secret shared at pairing, and when it was paired
 * and last synced.
 */
data class Device(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val address: String,
    @JvmField val port: Int,
    @JvmField val secret: String,
    @JvmField val pairedAt: Long,
    @JvmField val lastSyncAt: Long,
)
