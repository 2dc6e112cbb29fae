/*
 * Runs one of two focus-request variants, chosen by kind, and returns id7.a. Kind 0 reads a row
 * from a PlaybackGate by index and kind 1 reads an item from the list held by an x14 state. Both
 * look up the element's key in the shared map of cz1 requesters and call cz1.a on the requester if
 * one is found. b builds a fresh copy bound to a new completion and runs z on it at once, so each
 * invocation works on its own instance.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ClearCacheAction extends qr6 implements j42 {
    /**
     * Set only by the constructors, 0 for the gate-backed variant and 1 for the state-backed one;
     * b and z switch on it, and any value other than 0 takes the state-backed path.
     */
    public final byte kind;
    public final int index;
    public final Object source;
    public final Map focusRequesters;

    public ClearCacheAction(PlaybackGate gate, int i, Map map, an0 completion) {
        super(1, completion);
        this.kind = 0;
        this.source = gate;
        this.index = i;
        this.focusRequesters = map;
    }

    public ClearCacheAction(int i, x14 state, Map map, an0 completion) {
        super(1, completion);
        this.kind = 1;
        this.index = i;
        this.source = state;
        this.focusRequesters = map;
    }

    @Override
    public final Object b(Object obj) {
        byte kind = this.kind;
        an0 completion = (an0) obj;
        switch (kind) {
            case 0:
                int i = this.index;
                PlaybackGate gate = (PlaybackGate) this.source;
                // The same gate, index and map are passed on, so the copy differs only in its
                // completion.
                new ClearCacheAction(gate, i, this.focusRequesters, completion).z(id7.a);
                return id7.a;
            default:
                int i2 = this.index;
                new ClearCacheAction(i2, (x14) this.source, this.focusRequesters, completion).z(id7.a);
                return id7.a;
        }
    }

    @Override
    public final Object z(Object obj) {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                wb7.a0(obj);
                // A null row skips the map lookup and falls through to the final return.
                RowData row = (RowData) ((PlaybackGate) this.source).get(this.index);
                if (row != null) {
                    cz1 requester = (cz1) this.focusRequesters.get(row.key);
                    if (requester != null) {
                        try {
                            cz1.a(requester);
                            return id7.a;
                        } catch (Throwable th) {
                            // Failures here are ignored.
                        }
                    }
                }
                return id7.a;
            default:
                wb7.a0(obj);
                // The list is read from the state at call time, so the index is resolved against
                // its current contents; a null item ends the method with id7.a.
                ChannelItem2 item = (ChannelItem2) ListUtils.getOrNull(this.index, (List) ((x14) this.source).getValue());
                if (item != null) {
                    cz1 requester = (cz1) this.focusRequesters.get(item.key);
                    if (requester != null) {
                        try {
                            cz1.a(requester);
                            return id7.a;
                        } catch (Throwable th) {
                            // Failures here are ignored.
                        }
                    }
                }
                // The result is id7.a on every path, whether the requester was missing, was
                // called, or threw.
                return id7.a;
        }
    }
}
