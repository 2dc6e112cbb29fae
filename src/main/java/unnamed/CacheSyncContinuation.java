/*
 * Continuation state for EpgCacheManager.refreshEpg. Its fields hold the suspended call's locals,
 * and invokeSuspend stores the resumed value and re-enters refreshEpg with this object.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CacheSyncContinuation extends Continuation3 {
    public int label;
    public final EpgCacheManager owner;
    public long timeout;
    public Object result;
    public CacheEntry entry;
    public long pendingTime;
    public long startTime;
    public long endTime;
    public long lastTime;
    public Counter response;
    public long elapsed;
    public x42 connection;
    public LinkedHashMap pendingEntries;
    public LinkedHashSet pendingKeys;
    public SourceEntity request;

    public CacheSyncContinuation(EpgCacheManager owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws oi1, pi1 {
        this.result = obj;
        // The sign bit on label marks a resume, so refreshEpg takes its state from these fields
        // rather than from the zero and null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshEpg(0L, 0L, null, this);
    }
}
