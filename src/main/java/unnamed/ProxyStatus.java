package unnamed;

/**
 * Result of the last proxy connection check, shown by ProxySettingsKt.ProxyStatusText: OkMillis
 * (connected, with the time it took) or ProxyStatusFailed (with a failure reason).
 */
public interface ProxyStatus {
}
