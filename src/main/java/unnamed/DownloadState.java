package unnamed;

/**
 * A state of the app-update flow that AppUpdater publishes and the update UI reads, for example
 * DownloadProgress (Downloading(percent=...)) and FailedResult.
 */
public interface DownloadState {
}
