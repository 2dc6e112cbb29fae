/*
 * Playlist segment that adds a label and an immutable list of child segments to the base segment
 * fields.
 */
package unnamed;

import java.util.List;

public final class MediaChapter extends PlaylistSegmentBase {
    public final String label;
    public final FrozenList segments;

    public MediaChapter(long offset, long length, String name, String text, String detail) {
        // Short form that keeps the given name, text, detail, offset and length and fills the rest
        // with defaults: an empty label, zero duration, sequence -1, and no parent, encryption
        // data or child items.
        this(name, null, "", 0L, -1, -9223372036854775807L, null, text, detail, offset, length, false, FrozenArrayList.EMPTY);
    }

    public MediaChapter(String name, MediaChapter parent, String label, long duration, int sequence, long startTime, EncryptionData encryptionData, String text, String detail, long offset, long length, boolean flag, List items) {
        super(name, parent, duration, sequence, startTime, encryptionData, text, detail, offset, length, flag);
        this.label = label;
        this.segments = FrozenList.copyOf(items);
    }
}
