package unnamed;

/**
 * Told of a download's progress by ProgressInputStream: the bytes read so far and the expected
 * total (null when the length is unknown).
 */
public interface ProgressListener {
    void onProgress(long bytesRead, Number totalBytes);
}
