package unnamed;

import java.util.Arrays;

public final class KeyedBytes extends pk2 {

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
        // Exact class match, not instanceof, so a subclass instance is never equal to this one.
        if (other != null && KeyedBytes.class == other.getClass()) {
            KeyedBytes that = (KeyedBytes) other;
            // Byte contents are compared, not array identity, so copies of the same bytes are
            // equal.
            if (a.equals(that.a) && Arrays.equals(this.data, that.data)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both the key and the byte contents feed the hash, matching what equals compares.
        int idHash = MiscUtils.hashString(this.a, 527, 31);
        return Arrays.hashCode(this.data) + idHash;
    }
}
