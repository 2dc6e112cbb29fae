/*
 * Holds the state of a RecordingDownloader.recordStream call in fields: closeables, input and
 * output streams, a buffer, offset and total counters, and a callback. resume re-enters that
 * method.
 */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;

public final class ResumableCall3
        extends Continuation3 {
    public int label;
    public Object result;
    public Closeable firstResource;
    public RecordingEntity recording;
    public InputStream input;
    public ip3 fileHandle;
    public long offset;
    public long total;
    public Closeable secondResource;
    public byte[] buffer;
    public Action callback;
    public Closeable outputResource;
    public OutputStream output;
    public final RecordingDownloader downloader;

    public ResumableCall3(RecordingDownloader recordingDownloader, Continuation3 continuation3) {
        super(continuation3);
        this.downloader = recordingDownloader;
    }

    /**
     * Stores the incoming value in result, sets the sign bit of label with Integer.MIN_VALUE, and
     * calls recordStream again with three null arguments and this object.
     */
    @Override
    public final Object resume(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.downloader.recordStream(null, null, null, this);
    }
}
