package unnamed;

/**
 * A failure state of the app update (check, download or install): AppUpdater.toUpdateState maps
 * an exception to one, and MiscUtils2.getUpdateStatusMessage picks the message shown for it.
 * NotEnoughSpace (carrying the bytes needed) is one of them.
 */
public interface ImportFailure {
}
