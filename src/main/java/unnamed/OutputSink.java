/*
 * Contract for a sink that accepts samples, buffers carrying CryptoInfo, and metadata, and that
 * has start, pause, flush and shutdown controls.
 */
package unnamed;

import android.os.Bundle;

public interface OutputSink {
    void writeSample(int trackIndex, int sampleOffset, int sampleSize, long timeUs);

    void setMetadata(Bundle metadata);

    void flush();

    void queueBuffer(int trackIndex, androidx.media3.decoder.CryptoInfo buffer, long timeUs, int bytesConsumed);

    void pause();

    void shutdown();

    void start();
}
