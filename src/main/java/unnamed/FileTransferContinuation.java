/*
 * Keeps the state of a CacheSessionManager.open call across suspensions in its mutable fields,
 * such as byte counters and the target file. Resuming stores the incoming result, sets the resumed
 * flag and calls open again with this object as the continuation.
 */
package unnamed;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileTransferContinuation extends ContinuationImpl {
    public short status;
    public File targetFile;
    public int retryCount;
    public CacheSlot client;
    public MediaSegment request;
    public final CacheSessionManager transfer;
    public CacheSession response;
    public String url;
    public long bytesDone;
    public long bytesTotal;
    public long startedAt;
    public CompletableDeferred sink;
    public Object resumeValue;
    public int resumeFlags;

    public FileTransferContinuation(CacheSessionManager cacheSessionManager, Continuation continuation) {
        super(continuation);
        this.transfer = cacheSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // The flag is set before open is re-entered, so open receives this object already marked
        // as resumed.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.transfer.open(null, null, 0, 0L, null, this);
    }
}
