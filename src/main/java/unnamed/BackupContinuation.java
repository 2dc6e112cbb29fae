/*
 * Suspension state for BackupStore.restore. The fields keep the JSON input, the target, the
 * overwrite flag and the byte-progress counters across suspensions.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import tv.own.owntv.core.backup.BackupStore;
import tv.own.owntv.core.model.MediaType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackupContinuation extends ContinuationImpl {
    public JSONObject json;
    public MediaType mediaType;
    public BackupStore target;
    public boolean overwrite;
    public long totalBytes;
    public long processedBytes;
    public long checkpointBytes;
    public long elapsedMs;
    public long lastUpdateMs;
    public Object result;
    public int stateBits;
    public final BackupStore helper;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of stateBits marks a resume, so restore takes its inputs from these fields;
        // the null and false arguments are placeholders.
        this.stateBits |= Integer.MIN_VALUE;
        return this.helper.restore(null, false, this);
    }

    public BackupContinuation(BackupStore backupStore, Continuation continuation) {
        super(continuation);
        this.helper = backupStore;
    }
}
