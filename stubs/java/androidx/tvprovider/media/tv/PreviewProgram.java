// Stand-in replacement for androidx.tvprovider's PreviewProgram (androidx.tvprovider is not served).
// Only the members the app calls are here. The real class is a program row of the TV provider's
// preview-programs table: its builder's setters put each column (title, type, poster_art_uri,
// intent_uri, channel_id, weight, ...) into one ContentValues, which the program holds and hands
// to the TV provider.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;

public final class PreviewProgram {
    /** The TV provider columns set by the builder, keyed by column name. */
    public ContentValues values = new ContentValues();

    public PreviewProgram() {
    }
}
