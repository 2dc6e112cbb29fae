/*
 * Value holder for the now-playing rail: a nullable logo URL plus audio-mode and playing flags,
 * with equality over all three fields.
 */
package unnamed;

public final class NowPlayingRail {
    public final String logoUrl;
    public final boolean audioMode;
    public final boolean playing;

    public NowPlayingRail(String str, boolean z, boolean z2) {
        this.logoUrl = str;
        this.audioMode = z;
        this.playing = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NowPlayingRail)) {
            return false;
        }
        NowPlayingRail other = (NowPlayingRail) obj;
        // The comparison is null-aware, so two instances without a logo can still be equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.logoUrl, other.logoUrl)) {
            return false;
        }
        if (this.audioMode != other.audioMode) {
            return false;
        }
        return this.playing == other.playing;
    }

    @Override
    public final int hashCode() {
        String str = this.logoUrl;
        // The logo hash (0 when null) is multiplied by 31 and combined with audioMode before
        // playing is added. Fields are folded in the same order that equals checks them.
        int hash = DataClassFormat.hash((str == null ? 0 : str.hashCode()) * 31, 31, this.audioMode);
        return Boolean.hashCode(this.playing) + hash;
    }

    @Override
    public final String toString() {
        return DataClassFormat.finish(new StringBuilder("NowPlayingRail(logoUrl=").append(this.logoUrl).append(", audioMode=").append(this.audioMode)
                .append(", playing="), this.playing, ")");
    }
}
