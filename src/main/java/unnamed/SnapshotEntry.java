/*
 * Bundles an image, a map and a timestamp exactly as given, with no null checks or copying.
 */
package unnamed;

import coil3.Image;
import java.util.Map;

public final class SnapshotEntry {
   public final Image source;
   public final Map map;
   public final long timestamp;

   public SnapshotEntry(Image source, Map map, long timestamp) {
      this.source = source;
      this.map = map;
      this.timestamp = timestamp;
   }
}
