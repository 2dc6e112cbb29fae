/*
 * Callback that receives the bytes written so far, the total content length and a progress value.
 */
package unnamed;

public interface ProgressCallback {
    void onProgress(long bytesWritten, long contentLength, float progress);
}
