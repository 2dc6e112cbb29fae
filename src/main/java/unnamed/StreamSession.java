/*
 * Groups an elementary stream reader and a timestamp adjuster with a scratch bit buffer and three
 * flags, all false until set.
 */
package unnamed;

import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ts.ElementaryStreamReader;

public final class StreamSession {
    /**
     * Array and limit are both 64 bytes, so the whole array is readable.
     */
    public final ParsableBitArray buffer = new ParsableBitArray(new byte[64], 64);
    public final ElementaryStreamReader source;
    public final TimestampAdjuster sink;
    public boolean paused;
    public boolean closed;
    public boolean finished;

    public StreamSession(ElementaryStreamReader source, TimestampAdjuster sink) {
        this.source = source;
        this.sink = sink;
    }
}
