/*
 * ListIterator over a live List whose cursor means different things by mode: in mode 0 it holds
 * the index of the element last returned (starting at index - 1), in mode 1 the index of the next
 * element (starting at index). Every method reads and moves that one cursor, so next, previous,
 * add, remove and set must use the arithmetic that matches the mode; writes go straight through to
 * the list.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class DualModeListIterator implements ListIterator, KMappedMarker {
  public final byte mode;

  public final List list;

  public int cursor;

  public DualModeListIterator(List list, int index, final byte mode) {
    this.mode = mode;
    switch(mode) {
      case 1:
        this.cursor = index;
        this.list = list;
        break;
      default:
        this.list = list;
        this.cursor = index - 1;
    }
  }

  @Override
  public final void add(Object item) {
    byte mode = this.mode;
    List list = this.list;
    switch (mode) {
      case 0: {
        // Mode 0 inserts after the last returned element and makes the new item the last returned,
        // so the following next() yields the element after it.
        list.add(++this.cursor, item);
        return;
      }
      default: {
        list.add(this.cursor, item);
        ++this.cursor;
        return;
      }
    }
  }

  @Override
  public final boolean hasNext() {
    byte mode = this.mode;
    boolean matched = false;
    List list = this.list;
    switch (mode) {
      case 0:
        // Mode 0 has a next element while cursor + 1 is in range: with size 3, cursor 1 gives true
        // and cursor 2 gives false.
        if(this.cursor >= list.size() - 1) {
          return matched;
        } else {
          if(true) {
            matched = true;
          }
          return matched;
        }
      default:
        if(this.cursor >= list.size()) {
          return matched;
        } else {
          if(true) {
            matched = true;
          }
          return matched;
        }
    }
  }

  @Override
  public final boolean hasPrevious() {
    switch(mode) {
      case 0:
        if(this.cursor >= 0) {
          return true;
        } else {
          return false;
        }
      default:
        return this.cursor > 0;
    }
  }

  @Override
  public final Object next() {
    byte mode = this.mode;
    Object obj;
    List list = this.list;
    switch (mode) {
      case 0:
        obj = list.get(++this.cursor);
        break;
      default:
        obj = list.get(this.cursor++);
        break;
    }
    return obj;
  }

  @Override
  public final int nextIndex() {
    switch(mode) {
      case 0:
        return this.cursor + 1;
      default:
        return this.cursor;
    }
  }

  @Override
  public final Object previous() {
    byte mode = this.mode;
    Object obj;
    List list = this.list;
    switch (mode) {
      case 0:
        // Returning the element at the cursor before stepping back matches ListIterator's rule
        // that previous() right after next() returns the same element.
        obj = list.get(this.cursor--);
        break;
      default:
        obj = list.get(--this.cursor);
        break;
    }
    return obj;
  }

  @Override
  public final int previousIndex() {
    switch(mode) {
      case 0:
        return this.cursor;
      default:
        return this.cursor - 1;
    }
  }

  @Override
  public final void remove() {
    byte mode = this.mode;
    List list = this.list;
    switch (mode) {
      case 0:
        list.remove(this.cursor);
        --this.cursor;
        break;
      default:
        // Mode 1 removes the element just before the cursor and steps back, so the next element
        // keeps its place.
        list.remove(--this.cursor);
        return;
    }
  }

  @Override
  public final void set(final Object item) {
    byte mode = this.mode;
    List list = this.list;
    switch (mode) {
      case 0: {
        list.set(this.cursor, item);
        return;
      }
      default: {
        list.set(this.cursor - 1, item);
        return;
      }
    }
  }
}
