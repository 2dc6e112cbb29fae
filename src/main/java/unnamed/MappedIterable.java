/*
 * Iterable view over the payload of a SwitchTask, which must itself be an Iterable. Each call
 * wraps a fresh iterator of that payload in a SwitchingIterator.
 */
package unnamed;

import java.util.Iterator;

public final class MappedIterable implements Iterable, IterableMarker {
    public final SwitchTask source;

    public MappedIterable(SwitchTask switchTask) {
        this.source = switchTask;
    }

    @Override
    public final Iterator iterator() {
        return new SwitchingIterator(((Iterable) this.source.payload).iterator());
    }
}
