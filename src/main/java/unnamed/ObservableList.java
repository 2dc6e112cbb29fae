package unnamed;

import java.util.List;

/**
 * A List that also carries the IterableMarker type.
 */
public interface ObservableList extends List, IterableMarker {
}
