/*
 * Holds the mutable fields of one media item, identified by a final id. These are text and artwork
 * fields, seek and live flags, eight long time values, an extras map and lists for chapters, tags
 * and segments.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

public final class MediaEntry2 {
    public final HashMap extras;
    public final String mediaId;
    public String title;
    public String subtitle;
    public Uri artworkUri;
    public Boolean isSeekable;
    public boolean isLive;
    public String description;
    public long startTimeUs;
    public Uri posterUri;
    public long endTimeUs;
    public long durationUs;
    public long positionUs;
    public ArrayList chapters;
    public long minTimeUs;
    public long maxTimeUs;
    public ArrayList tags;
    public ArrayList segments;
    public long offsetUs;
    public long lengthUs;

    public MediaEntry2(String mediaId) {
        this.mediaId = mediaId;
        this.extras = new HashMap();
        // All eight long fields start at Long.MIN_VALUE + 1, not zero. isSeekable starts null,
        // isLive starts false, and the map and three lists start empty, so callers never see null
        // collections.
        this.startTimeUs = -9223372036854775807L;
        this.endTimeUs = -9223372036854775807L;
        this.durationUs = -9223372036854775807L;
        this.positionUs = -9223372036854775807L;
        this.chapters = new ArrayList();
        this.minTimeUs = -9223372036854775807L;
        this.maxTimeUs = -9223372036854775807L;
        this.tags = new ArrayList();
        this.segments = new ArrayList();
        this.offsetUs = -9223372036854775807L;
        this.lengthUs = -9223372036854775807L;
    }

}
