/*
 * Base for named item lists; the constructor stores an unmodifiable view, so callers cannot change
 * items through it, yet later changes to the passed list still show.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ItemGroup implements ListFunction {
  public final String name;
  public final List items;
  public final boolean hasMore;

  public ItemGroup(String label, List contentItems, boolean primary) {
    this.name = label;
    this.items = Collections.unmodifiableList(contentItems);
    this.hasMore = primary;
  }
}
