/*
 * A continuation for ChannelSyncer.syncChannels. Its fields keep the call's locals across
 * suspensions. On resume, invokeSuspend saves the result and re-enters syncChannels with this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRestartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelSyncer host;
    public SourceEntity source;
    public SyncProgressTracker settings;
    public SyncResult syncResult;
    public long startTime;
    public long endTime;
    public int startIndex;
    public int endIndex;
    public int total;
    public Counter first;
    public Counter second;
    public Counter third;

    public SuspendRestartContinuation(ChannelSyncer host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks a resume, so syncChannels takes its state from these
        // fields rather than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.host.syncChannels(null, null, null, this);
    }
}
