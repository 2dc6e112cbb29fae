package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A List that also carries the KMappedMarker type.
 */
public interface ObservableList extends List, KMappedMarker {
}
