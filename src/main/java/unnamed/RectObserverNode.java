/*
 * Layout node that registers a rect callback for its owner RectTracker. On attach it becomes the
 * tracker's current node. If the tracker has a coroutine, it also appends a CallbackEntry for its
 * layout node id to the rect manager's callback chain, sets flag bits on its rect slot and
 * schedules an update. On detach it unlinks itself and removes that entry.
 */
package unnamed;

public final class RectObserverNode extends DisplayNode
{
    public CallbackEntry rectEntry;
    public final RectTracker owner;

    public RectObserverNode( RectTracker rectTracker )
    {
        this.owner = rectTracker;
    }

    @Override
    public final void onAttach()
    {
        RectTracker rectTracker = this.owner;
        // Set before the coroutine check, so the tracker points at this node even when no callback
        // is registered.
        rectTracker.tracker = this;
        if ( rectTracker.coroutine != null )
        {
            ZeroSettleContinuation continuation = new ZeroSettleContinuation( this, rectTracker, (byte) 1 );
            ViewState layoutNode = ContextChecks.requireLayoutNode( this );
            int id = layoutNode.id;
            RectRegistry rectManager = ( (AndroidViewSource) LayoutNodeUtils.requireCoordinator( layoutNode ) ).getRectManager();
            CallbackRegistry callbacks = rectManager.callbacks;
            // getClass() throws NullPointerException on a null registry before any entry is made.
            callbacks.getClass();
            IntKeyMap entries = callbacks.entries;
            CallbackEntry entry = new CallbackEntry( callbacks, id, this, continuation );
            // When nothing is registered for this id yet, the new entry becomes the head of the
            // chain, and the walk below is skipped.
            Object existing = entries.get( id );
            if ( existing == null )
            {
                existing = entry;
                entries.put( id, existing );
            }
            // Append the new entry to the end of the chain registered for this id
            CallbackEntry last = (CallbackEntry) existing;
            if ( last != entry )
            {
                while ( true )
                {
                    CallbackEntry next = last.next;
                    if ( next == null )
                    {
                        break;
                    } else
                    {
                        last = next;
                    }
                }
                last.next = entry;
            }
            ViewState ownLayoutNode = ContextChecks.requireLayoutNode( node );
            if ( ownLayoutNode.status != -4 )
            {
                RectBuffer rects = rectManager.rects;
                int index = rectManager.indexOf( ownLayoutNode );
                long[] data = (long[]) rects.data;
                int slot = index + 2;
                // The mask clears bits 63 and 60 and the OR then sets them both, so these two flag
                // bits end up on while the other bits of slot index + 2 are kept.
                data[ slot ] = ( data[ slot ] & 0x6fffffffffffffffL ) | 0x9000000000000000L;
            }
            // Marked dirty before the update is scheduled, so the scheduled pass sees the new
            // entry and flags.
            rectManager.dirty = true;
            rectManager.scheduleUpdate();
            this.rectEntry = entry;
        }
    }

    @Override
    public final void onDetach()
    {
        RectTracker rectTracker = this.owner;
        // Cleared only if the tracker still points here, so a node attached later keeps its link.
        if ( rectTracker.tracker == this )
        {
            rectTracker.tracker = null;
        }
        CallbackEntry entry = this.rectEntry;
        if ( entry != null )
        {
            entry.remove();
        }
        // Nulled so that a second detach does not remove the same entry again.
        this.rectEntry = null;
    }
}
