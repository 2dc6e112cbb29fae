/*
 * Stores an offset and a tag in narrow fields, rejecting negative offsets with
 * IllegalArgumentException.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

public final class SmallIndex {
    public final byte tag;
    public final int offset;

    public SmallIndex(long offset, int tag) {
        boolean valid = true;
        if (offset < 0) {
            valid = false;
        }
        Assertions.checkArgument(valid);
        // The casts truncate silently, so a tag of 300 is stored as 44.
        this.tag = (byte) tag;
        this.offset = (int) offset;
    }
}
