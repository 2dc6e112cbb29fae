/*
 * Iterator tied to an ObjectMap that keeps the map, a kind code and a Checks filter. It snapshots
 * the map's modCount when created and refuses removal.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, IterableMarker {
   public int position;
   public final int kind;
   public final ObjectMap map;
   public final Checks filter;
   public final int modCount;

   public ReadOnlyIterator(ObjectMap map, int kind, TransitionNode node, Checks filter) {
      this.map = map;
      this.kind = kind;
      this.filter = filter;
      this.modCount = map.modCount;
   }

   @Override
   public boolean hasNext() {
      throw null;
   }

   @Override
   public Object next() {
      throw null;
   }

   @Override
   public void remove() {
      // Removal always fails, whatever the position.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
