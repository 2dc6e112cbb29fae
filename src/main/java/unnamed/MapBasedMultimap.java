/*
 * List-valued multimap backed by a map of keys to collections that the caller supplies empty, with
 * a running totalSize. The key and map views pick navigable, sorted or plain wrappers to match the
 * backing map's type. Per-key access wraps the stored list, or a fresh one from listFactory, in a
 * view tied to that key.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;

public final class MapBasedMultimap extends f1 implements Serializable {

  public transient ListSupplier listFactory;
  public final transient Map map;
  public transient int totalSize;

  public MapBasedMultimap(Map map) {
    super(0);
    // The backing map must start empty, so that a totalSize of 0 matches its contents.
    Dispatch.check(map.isEmpty());
    this.map = map;
  }

  @Override
  public final void b() {
    Map map = this.map;
    Iterator<Collection> it = map.values().iterator();
    while (it.hasNext()) {
      // Each value list is cleared before the map itself, so any view still holding one of those
      // lists sees it emptied.
      it.next().clear();
    }
    map.clear();
    this.totalSize = 0;
  }

  @Override
  public final Map d() {
    Map map = this.map;
    if (map instanceof NavigableMap) {
      return new NavigableMapView(this, (NavigableMap) map);
    }
    if (map instanceof SortedMap) {
      return new SortedMapView(this, (SortedMap) map);
    }
    return new MapView(this, map);
  }

  @Override
  public final Set f() {
    Map map = this.map;
    if (map instanceof NavigableMap) {
      return new NavigableKeyView(this, (NavigableMap) map);
    }
    if (map instanceof SortedMap) {
      return new SortedKeyView(this, (SortedMap) map);
    }
    return new KeyView(this, map);
  }

  @Override
  public final Collection g() {
    return super.g();
  }

  @Override
  public final Iterator h() {
    return new MultimapIterator(this, (byte) 1);
  }

  @Override
  public final Collection i(Object key) {
    Collection collection = (Collection) this.map.get(key);
    // A missing key gets a new list from listFactory, so listFactory must already be set at this
    // point.
    List list = (List) (collection == null ? createCollection() : collection);
    if (list instanceof RandomAccess) {
      return new RandomAccessListView(this, key, list, null);
    }
    return new ListView(this, key, list, null);
  }

  public final Collection createCollection() {
    return (List) this.listFactory.get();
  }

  @Override
  public final int l() {
    return this.totalSize;
  }
}
