/*
 * Stores the last-engagement time and watch-next type in the inherited values map under column
 * keys, then wraps that map in a WatchNextProgram.
 */
package unnamed;

import androidx.tvprovider.media.tv.WatchNextProgram;

public final class WatchNextEventParams extends ProgramValuesBuilder {
  public final void setLastEngagementTime(long lastEngagementTimeUtcMillis) {
    values.put("last_engagement_time_utc_millis", lastEngagementTimeUtcMillis);
  }

  public final void setWatchNextType(int watchNextType) {
    values.put("watch_next_type", watchNextType);
  }

  public final WatchNextProgram build() {
    WatchNextProgram watchNextProgram = new WatchNextProgram();
    // The program receives this builder's map itself, so later setter calls also change it.
    watchNextProgram.values = values;
    return watchNextProgram;
  }
}
