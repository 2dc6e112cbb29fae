/*
 * Has no elements: hasNext always returns false, and next returns null without throwing.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterator extends IteratorBase implements Iterator {
    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        return null;
    }
}
