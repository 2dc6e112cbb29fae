package unnamed

/** Portal session credentials of Stalker sources for the portal calls (EpgRepository). */
object SourceFactory {
    /**
     * The credentials of the Stalker [source] with its normalised [mac]; the portal URL is
     * normalised as PortalUrls does it. Fails with IllegalStateException when the source has no
     * usable portal URL.
     */
    @JvmStatic
    fun portalSession(source: SourceEntity, mac: String): StalkerCredentials {
        val portalUrl = PortalUrls.normalize(source.portalUrl ?: "")
            ?: error("Stalker source " + source.id + " has no valid portal URL")
        return StalkerCredentials(source.id, portalUrl, mac, source.userAgent, DeviceIdentity(source.stalkerDeviceId, source.name))
    }
}
