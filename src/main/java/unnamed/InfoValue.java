package unnamed;

/**
 * The value shown in one row of the stream info panel (StreamInfoRow): a format, HDR setting,
 * buffer state, live buffer configuration, and so on.
 */
public interface InfoValue {
}
