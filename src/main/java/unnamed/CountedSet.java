/*
 * Abstract set whose size() simply returns the subclass's count(); AbstractSet builds the rest on
 * iterator().
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, ScopedCallback {
  public CountedSet() {
  }

  public abstract int count();

  @Override
  public final int size() {
    int size = count();
    return size;
  }

  public CountedSet(int i) {
  }
}
