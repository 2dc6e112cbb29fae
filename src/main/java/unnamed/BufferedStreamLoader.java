/*
 * Loads a whole media chunk into memory, then exposes the bytes through result. load opens the
 * data source and reads into a buffer that grows as needed. When the source ends, it copies
 * exactly the bytes read into result, unless cancelLoad has already set the flag. The source is
 * closed in the finally block whether the load ends, is cancelled or fails.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.Chunk;
import java.io.IOException;

public final class BufferedStreamLoader extends Chunk {

    /**
     * Working storage that grows in 16384-byte steps, so its length is usually larger than the
     * data it holds.
     */
    public byte[] buffer;

    /**
     * Volatile, so a cancelLoad call from another thread is seen by the read loop.
     */
    public volatile boolean cancelled;

    /**
     * Stays null when the load is cancelled or fails.
     */
    public byte[] result;

    public BufferedStreamLoader(DataSource provider, DataSpec request, int i, Format event, int i2, Object obj, long j, long j2, String str) {
        super(provider, request, i, event, i2, obj, j, j2);
        this.buffer = new byte[0];
    }

    @Override
    public final void load() throws IOException {
        try {
            this.dataSource.open(this.dataSpec);
            int bytesRead = 0;
            int totalRead = 0;
            // Grow the buffer in 16 KiB steps until the source is exhausted or loading is cancelled
            while (bytesRead != -1 && !this.cancelled) {
                // Grows the buffer when fewer than 16384 free bytes remain, so every read has room
                // for a full request. With length 16384 and totalRead 10000, 16384 < 26384 holds
                // and the length becomes 32768.
                if (this.buffer.length < totalRead + 16384) {
                    this.buffer = Arrays.copyOf(this.buffer, this.buffer.length + 16384);
                }
                // A return of -1 means the source has no more data and ends the loop.
                bytesRead = dataSource.read(this.buffer, totalRead, 16384);
                if (bytesRead != -1) {
                    totalRead += bytesRead;
                }
            }
            if (!this.cancelled) {
                this.result = Arrays.copyOf(this.buffer, totalRead);
            }
        } finally {
            DataSourceUtil.closeQuietly(this.dataSource);
        }
    }

    @Override
    public final void cancelLoad() {
        this.cancelled = true;
    }
}
