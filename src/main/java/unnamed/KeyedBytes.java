/*
 * An ID3 frame that carries an id and a raw byte array, compared by value.
 */
package unnamed;

import java.util.Arrays;
import androidx.media3.extractor.metadata.id3.Id3Frame;

public final class KeyedBytes extends Id3Frame {

    public final byte[] data;

    public KeyedBytes(String str, byte[] bArr) {
        super(str);
        this.data = bArr;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly this class, then compares the id and the array contents element by
        // element.
        if (other != null && KeyedBytes.class == other.getClass()) {
            KeyedBytes that = (KeyedBytes) other;
            if (id.equals(that.id) && Arrays.equals(this.data, that.data)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17*31, so the result is (17*31 + id hash) * 31 + array hash, which is consistent
        // with equals.
        int idHash = (527 + this.id.hashCode()) * 31;
        return Arrays.hashCode(this.data) + idHash;
    }
}
