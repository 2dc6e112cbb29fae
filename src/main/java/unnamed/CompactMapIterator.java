/*
 * Walks a LinkedMap by position over its parallel keys and values arrays and yields either entries
 * or values, depending on mode. Each step reads the slot at index, moves index forward, records
 * the slot in lastIndex and calls advanceState. Running past size calls Logger2.fail instead.
 * appendTo and entryHashCode consume one entry the same way, but write it out or hash it instead
 * of returning it.
 */
package unnamed;

import java.util.Iterator;

public final class CompactMapIterator
        extends IterableMarkerBase
        implements Iterator, IterableMarker {

    // 0 iterates entries, any other value iterates values.
    public final byte mode;

    public CompactMapIterator(LinkedMap kdMap, boolean modeKeyValues) {
        super(kdMap);
        byte mode = 0;
        this.mode = mode;
    }

    public CompactMapIterator(LinkedMap kdMap, byte mode) {
        super(kdMap);
        this.mode = mode;
    }

    public void appendTo(StringBuilder sb) {
        int idx = this.index;
        LinkedMap map = (LinkedMap) this.map;
        if (idx < map.size) {
            this.index = idx + 1;
            this.lastIndex = idx;
            Object k = map.keys[idx];
            // A map stored inside itself prints as (this Map), which keeps the text from recursing
            // without end.
            if (k == map) sb.append("(this Map)");
            else sb.append(k);
            sb.append('=');
            Object[] vs = map.values;
            vs.getClass();
            Object v = vs[this.lastIndex];
            if (v == map) sb.append("(this Map)");
            else sb.append(v);
            advanceState();
        } else Logger2.fail();
    }

    public int entryHashCode() {
        int idx = this.index;
        LinkedMap map = (LinkedMap) this.map;
        if (idx < map.size) {
            this.index = idx + 1;
            this.lastIndex = idx;
            Object k = map.keys[idx];
            int kHash = 0;
            if (k != null) kHash = k.hashCode();
            Object[] vs = map.values;
            vs.getClass();
            Object v = vs[this.lastIndex];
            int vHash = 0;
            if (v != null) vHash = v.hashCode();
            // A null key or value hashes as 0, and the two hashes are combined with XOR, the same
            // rule Map.Entry uses. Example: key hash 6 and value hash 3 give 5.
            int result = kHash ^ vHash;
            advanceState();
            return result;
        } else Logger2.fail();
        return 0;
    }

    @Override
    public final Object next() {
        byte m = this.mode;
        Object result = null;
        switch (m) {
            case 0: {
                // next checks for structural modification before it reads the current position.
                checkForModification();
                int idx = this.index;
                LinkedMap map = (LinkedMap) this.map;
                if (idx < map.size) {
                    this.index = idx + 1;
                    this.lastIndex = idx;
                    result = new CompactMapEntry(map, idx);
                    advanceState();
                } else {
                    Logger2.fail();
                }
                return result;
            }
            default: {
                checkForModification();
                int idx = this.index;
                LinkedMap map = (LinkedMap) this.map;
                if (idx < map.size) {
                    this.index = idx + 1;
                    this.lastIndex = idx;
                    Object[] vs = map.values;
                    vs.getClass();
                    // The value is read through lastIndex, the slot just consumed.
                    result = vs[this.lastIndex];
                    advanceState();
                } else {
                    Logger2.fail();
                }
                return result;
            }
        }
    }
}
