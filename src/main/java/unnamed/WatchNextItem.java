/*
 * Read-only view of an entry: channel id, title, type, duration and position in milliseconds, last
 * engagement time and poster URI.
 */
package unnamed;

import tv.own.owntv.core.launcher.LauncherWatchNextType;

public interface WatchNextItem {

    long getChannelId();

    String getTitle();

    LauncherWatchNextType getType();

    long getDurationMillis();

    long getPositionMillis();

    long getLastEngagementTime();

    String getPosterUri();
}
