/*
 * Collects program fields into a single ContentValues under fixed column keys. Each setter writes
 * one key, and a later call replaces the earlier value.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public abstract class ProgramValuesBuilder {
    /**
     * Every setter writes into this same instance, and it is the only state these methods change.
     */
    public final ContentValues values = new ContentValues();

    static {
        // The formatter is created and given a time zone but is not stored.
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").setTimeZone(TimeZone.getTimeZone("GMT-0"));
    }

    public final void setShortDescription(String string) {
        this.values.put("short_description", string);
    }

    public final void setDurationMillis(int integer) {
        this.values.put("duration_millis", integer);
    }

    public final void setIntentUri(Intent intent) {
        // Flag 1 is Intent.URI_INTENT_SCHEME, so the intent is written as an intent: URI string. A
        // null parse result stores null.
        Uri parse = Uri.parse(intent.toUri(1));
        String string = parse == null ? null : parse.toString();
        this.values.put("intent_uri", string);
    }

    public final void setInternalProviderId(String string) {
        this.values.put("internal_provider_id", string);
    }

    public final void setLastPlaybackPositionMillis(int integer) {
        this.values.put("last_playback_position_millis", integer);
    }

    public final void setPosterArtAspectRatio(int integer) {
        this.values.put("poster_art_aspect_ratio", integer);
    }

    public final void setPosterArtUri(Uri uri) {
        // A null uri stores an explicit null under the key rather than leaving the key absent.
        String string = uri == null ? null : uri.toString();
        this.values.put("poster_art_uri", string);
    }

    public final void setTitle(String string) {
        this.values.put("title", string);
    }

    public final void setType(int integer) {
        this.values.put("type", integer);
    }
}
