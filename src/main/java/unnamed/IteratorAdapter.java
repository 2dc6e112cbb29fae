/*
 * Final EntryValueIterator subclass that just hands its iterator to the superclass.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorAdapter extends EntryValueIterator {
 public IteratorAdapter(Iterator it) {
  super(it);
 }
}
