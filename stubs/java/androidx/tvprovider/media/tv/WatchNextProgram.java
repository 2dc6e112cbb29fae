// Stand-in replacement for androidx.tvprovider's WatchNextProgram (androidx.tvprovider is not served).
// Only the members the app calls are here. The real class is a program row of the TV provider's
// watch-next table: its builder's setters put each column (title, watch_next_type,
// last_engagement_time_utc_millis, last_playback_position_millis, ...) into one ContentValues,
// which the program holds and hands to the TV provider.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;

public final class WatchNextProgram {
    /** The TV provider columns set by the builder, keyed by column name. */
    public ContentValues values = new ContentValues();

    public WatchNextProgram() {
    }
}
