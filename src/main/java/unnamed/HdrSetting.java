/*
 * Value wrapper that exposes a stream HDR mode as an InfoValue, with equality and hashing based
 * only on the mode.
 */
package unnamed;

import tv.own.owntv.player.StreamHdrMode;

public final class HdrSetting implements InfoValue {
    public final StreamHdrMode mode;

    public HdrSetting(StreamHdrMode mode) {
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HdrSetting) {
                HdrSetting hdr = (HdrSetting) o;
                // Compares with ==, the identity check that suits a StreamHdrMode enum constant.
                if (mode == hdr.mode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return mode.hashCode();
    }

    @Override
    public final String toString() {
        return "Hdr(mode=" + mode + ")";
    }
}
