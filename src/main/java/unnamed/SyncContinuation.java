/*
 * Holds what a paused PlaylistSyncer.syncChannelNames call still needs: the pending collections
 * and iterators, lookup maps by id and by key, a LinkedHashSet of ids, the media type, the force
 * flag and a timestamp.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import tv.own.owntv.core.model.MediaType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {

    public ChannelSyncer group;

    public Collection pendingItems;

    public Iterator pendingIterator;

    public ArrayList items;

    public List sections;

    public HashMap byId;

    public Collection result;

    public MediaType mediaType;

    public ArrayList channels;

    public Iterator cursor;

    public SourceEntity store;

    public Iterator keyIterator;

    public LinkedHashSet seenIds;

    public HashMap byKey;

    public boolean force;

    public long timestamp;

    public Object input;

    public int flags;

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.flags |= Integer.MIN_VALUE;
        return PlaylistSyncer.syncChannelNames(null, null, null, null, null, false, null, null, this);
    }

    public SyncContinuation(Continuation continuation) {
        super(continuation);
    }
}
