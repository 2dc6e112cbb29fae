/*
 * A ParentContext that forwards most calls to the parent context of the Composer it was built
 * with, while keeping three pieces of state of its own: the set of registered Composers, a lazily
 * created set of tracked sets, and a ContentState holding the defaults. releaseReference and
 * incrementDepth change the owner's depth counter directly, so each increment needs a matching
 * release. Composers enter routes through register and leave through unregister, which also
 * removes their trackingKey from every tracked set; pruneTrackedSets does the same for all
 * remaining registered Composers at once and then empties routes.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ConnectionHandle2 extends ParentContext {

    /**
     * The Composer whose parent receives the forwarded calls and whose depth and host this handle
     * reads and changes.
     */
    public final Composer owner;
    public final long timeoutNanos;
    public final boolean reusable;
    public final boolean pinned;
    public final ItemSet routes;
    /**
     * Created on the first trackSet call and null until then, so every reader checks for null;
     * each element is a Set from which route tracking keys are removed.
     */
    public HashSet trackedSets;
    /**
     * Starts at ComposeRoot.EMPTY under the default equality policy; getDefaults casts its current
     * value back to ComposeRoot.
     */
    public final ContentState lazyDefaults;

    public ConnectionHandle2(Composer acquire, long timeoutNanos, boolean reusable, boolean pinned, TypedDelegate callTimeout) {
        ItemSet initialRouteSet;
        this.owner = acquire;
        this.timeoutNanos = timeoutNanos;
        this.reusable = reusable;
        this.pinned = pinned;
        initialRouteSet = ItemSets.EMPTY;
        this.routes = new ItemSet();
        ComposeRoot initial = ComposeRoot.EMPTY;
        StateEqualityPolicy policy = StateEqualityPolicy.DEFAULT_POLICY;
        this.lazyDefaults = new ContentState(initial, policy);
    }

    @Override
    public final void start(RouteNode request, Function2 body) {
        this.owner.parent.start(request, body);
    }

    @Override
    public final ItemSet prepareRequest(RouteNode request, ItemRange args, Function2 next) {
        return this.owner.parent.prepareRequest(request, args, next);
    }

    @Override
    public final void releaseReference() {
        this.owner.depth--;
    }

    @Override
    public final boolean isActive() {
        return this.owner.parent.isActive();
    }

    @Override
    public final boolean isReusable() {
        return this.reusable;
    }

    @Override
    public final boolean isPinned() {
        return this.pinned;
    }

    @Override
    public final long getTimeoutNanos() {
        return this.timeoutNanos;
    }

    @Override
    public final HostNode getHost() {
        return this.owner.host;
    }

    @Override
    public final ComposeRoot getDefaults() {
        return (ComposeRoot) this.lazyDefaults.getValue();
    }

    @Override
    public final CoroutineContext getContext() {
        return this.owner.parent.getContext();
    }

    @Override
    public final boolean isCanceled() {
        return this.owner.parent.isCanceled();
    }

    /**
     * The owner's host is detached from the parent before the given route, so the parent receives
     * the two detach calls in that order.
     */
    @Override
    public final void detach(RouteNode route) {
        Composer outer = this.owner;
        ParentContext inner = outer.parent;
        inner.detach(outer.host);
        inner.detach(route);
    }

    @Override
    public final CallHandle newCall(ActionMarker session) {
        return this.owner.parent.newCall(session);
    }

    @Override
    public final ItemSet transform(RouteNode route, ItemRange plugin, ItemSet block) {
        return this.owner.parent.transform(route, plugin, block);
    }

    /**
     * Adds the set by reference; adding the same set twice keeps a single entry because the holder
     * is a HashSet.
     */
    @Override
    public final void trackSet(Set tls) {
        HashSet trackSet = this.trackedSets;
        if (trackSet == null) {
            trackSet = new HashSet();
            this.trackedSets = trackSet;
        }
        trackSet.add(tls);
    }

    @Override
    public final void register(Composer route) {
        this.routes.add(route);
    }

    @Override
    public final void setListener(ScopeUpdate event) {
        this.owner.parent.setListener(event);
    }

    @Override
    public final void flush(RouteNode route) {
        this.owner.parent.flush(route);
    }

    @Override
    public final Resolution resolveWith(ResolveKey handle) {
        return this.owner.parent.resolveWith(handle);
    }

    @Override
    public final void incrementDepth() {
        this.owner.depth++;
    }

    /**
     * Removes the route's tracking key from each tracked set first, then drops the route from
     * routes.
     */
    @Override
    public final void unregister(Composer route) {
        HashSet hs = this.trackedSets;
        if (hs != null) {
            for (Object obj : hs) {
                Set set = (Set) obj;
                set.remove(route.trackingKey());
            }
        }
        if (route != null) {
            this.routes.remove(route);
        }
    }

    @Override
    public final void finish(RouteNode route) {
        this.owner.parent.finish(route);
    }

    /**
     * Removes every registered Composer's tracking key from every tracked set, then clears routes.
     * Nothing happens when routes is empty, and routes is still cleared when no set has been
     * tracked.
     */
    public final void pruneTrackedSets() {
        ItemSet pool = this.routes;
        if (pool.isNotEmpty()) {
            HashSet hs = this.trackedSets;
            if (hs != null) {
                // Reads the set's backing arrays directly: elements holds the keys, and metadata
                // packs one control byte per slot, eight slots to each long.
                Object[] keys = pool.elements;
                long[] ctrl = pool.metadata;
                int lastSlot = ctrl.length - 2;
                if (lastSlot >= 0) {
                    // Walk the metadata groups eight slots at a time and visit each occupied slot.
                    for (int slot = 0; ; slot++) {
                        long group = ctrl[slot];
                        // Groups whose masked value equals the constant are skipped whole; only
                        // the other groups are scanned byte by byte below.
                        long nonEmpty = (~group << 7) & group & -9187201950435737472L;
                        if (nonEmpty != -9187201950435737472L) {
                            // Gives 8 for every group before the last and 7 for the last: with
                            // ctrl.length 3, lastSlot is 1, so slot 0 yields 8 - 0 and slot 1
                            // yields 8 - 1, because ~(slot - lastSlot) is negative only when slot
                            // equals lastSlot.
                            int end = 8 - (~(slot - lastSlot) >>> 31);
                            for (int b = 0; b < end; b++) {
                                // The low byte of the shifted group is the control byte for slot
                                // b; a value below 128 marks an occupied slot, whose key is at
                                // index slot * 8 + b.
                                if ((255L & group) < 128) {
                                    Composer route = (Composer) keys[(slot << 3) + b];
                                    Iterator<Object> it2 = hs.iterator();
                                    while (it2.hasNext()) {
                                        Set set = (Set) it2.next();
                                        Object id = route.trackingKey();
                                        set.remove(id);
                                    }
                                }
                                group >>= 8;
                            }
                            // A group scanned with fewer than 8 bytes is the last one, so the walk
                            // ends there.
                            if (end != 8) break;
                        }
                        if (slot == lastSlot) break;
                    }
                }
            }
            pool.clear();
        }
    }
}
