/*
 * Iterates a ChannelIdMap one entry ahead of the caller: currentEntry holds the next entry to hand
 * out and previousEntry the one last returned. mode picks what next yields: 0 gives a MapViewEntry
 * built from this iterator, 1 gives the key and any other value gives the value. remove deletes
 * the last returned key from the source after checking its modification counter.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewIterator implements Iterator, IterableMarker {

    public final byte mode;
    public final ChannelIdMap source;
    public final Iterator sourceIterator;
    public int expectedModCount;
    public Map.Entry previousEntry;
    public Map.Entry currentEntry;

    public MapViewIterator(ChannelIdMap source, Iterator sourceIterator, byte mode) {
        this.mode = mode;
        this.source = source;
        this.sourceIterator = sourceIterator;
        // Snapshot taken before the first entry is prefetched; remove compares against it.
        this.expectedModCount = source.getReadable().modification;
        this.advance();
    }

    public final void advance() {
        // Shifting current into previous makes the entry just returned available to remove and to
        // MapViewEntry.
        this.previousEntry = this.currentEntry;
        Iterator iterator = this.sourceIterator;
        this.currentEntry = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
    }

    @Override
    public final boolean hasNext() {
        return this.currentEntry != null;
    }

    @Override
    public final Object next() {
        byte mode = this.mode;
        Object result = null;
        switch (mode) {
            case 0:
                this.advance();
                // After advance, previousEntry is the entry being returned; null means the
                // iterator was already exhausted.
                if (this.previousEntry != null) {
                    result = new MapViewEntry(this);
                } else {
                    Assertions.failIllegalState();
                }
                return result;
            case 1:
                Map.Entry current = this.currentEntry;
                if (current != null) {
                    this.advance();
                    result = current.getKey();
                } else {
                    Assertions.failIllegalState();
                }
                return result;
            default:
                current = this.currentEntry;
                if (current != null) {
                    this.advance();
                    result = current.getValue();
                } else {
                    Assertions.failIllegalState();
                }
                return result;
        }
    }

    @Override
    public final void remove() {
        ChannelIdMap source = this.source;
        // Any modification count other than the expected one goes to the concurrent-modification
        // path.
        if (source.getReadable().modification == this.expectedModCount) {
            Map.Entry previous = this.previousEntry;
            if (previous != null) {
                source.remove(previous.getKey());
                // Cleared so a second remove without a next fails. expectedModCount is refreshed
                // because this removal itself changes the count.
                this.previousEntry = null;
                this.expectedModCount = source.getReadable().modification;
            } else {
                Assertions.failIllegalState();
            }
        } else {
            Logger2.throwConcurrentModification();
        }
    }

}
