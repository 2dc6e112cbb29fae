/*
 * Continuation that, when resumed, stores the result and calls PlaybackUrlRepository.syncUrls
 * again with null arguments and itself as the frame.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public Collection pending;
    public Collection items;
    public UrlSyncHelper source;
    public Set seen;
    public Iterator iterator;
    public Object result;
    public int stateBits;
    public final PlaybackUrlRepository repository;

    public ResumableCall(PlaybackUrlRepository playbackUrlRepository, Continuation continuation) {
        super(continuation);
        this.repository = playbackUrlRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the lower bits of stateBits are kept, so the state held in
        // them survives the re-entry.
        int i = stateBits | Integer.MIN_VALUE;
        this.stateBits = i;
        return this.repository.syncUrls(null, null, this);
    }
}
