/*
 * An Iterable that records each iterator it creates as a key in a WeakHashMap, and a key drops out
 * once its iterator is no longer strongly reachable. equals, hashCode and toString each call
 * iterator() as a side effect.
 */
package unnamed;

import java.util.Iterator;
import java.util.WeakHashMap;

// Always empty; every iterator handed out is tracked weakly.
public final class IteratorTracker implements Iterable {
	public final WeakHashMap tracked = new WeakHashMap();

	@Override
	public final Iterator iterator() {
		EmptyIterator iterator = new EmptyIterator();
		this.tracked.put(iterator, Boolean.FALSE);
		return iterator;
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		// Any two instances compare equal, which keeps equals in step with the constant hash code
		// 0.
		if (object instanceof IteratorTracker) {
			IteratorTracker value = (IteratorTracker) object;
			this.iterator();
			value.iterator();
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		this.iterator();
		return 0;
	}

	@Override
	public final String toString() {
		this.iterator();
		return "[]";
	}
}
