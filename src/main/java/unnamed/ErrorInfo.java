/*
 * A value that holds a player failure reason, a media spec and a raw text, any of which may be
 * null. equals, hashCode and toString cover all three.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import tv.own.owntv.player.PlayerFailureReason;

public final class ErrorInfo {
    public final PlayerFailureReason reason;
    public final MediaSpec spec;
    public final String raw;

    public ErrorInfo(PlayerFailureReason reason, MediaSpec spec, String raw) {
        this.reason = reason;
        this.spec = spec;
        this.raw = raw;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ErrorInfo)) {
            return false;
        }

        // reason is compared by reference, while spec and raw go through the null-tolerant
        // areEqual.
        if(this.reason != ((ErrorInfo)other).reason) {
            return false;
        }

        if(!Intrinsics.areEqual(this.spec, ((ErrorInfo)other).spec)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.raw, ((ErrorInfo)other).raw)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        PlayerFailureReason reason = this.reason;
        // A null field adds 0, and the running value is multiplied by 31 before each following
        // field. So three nulls hash to 0.
        int result = (reason == null ? 0 : reason.hashCode()) * 0x1F;
        MediaSpec spec = this.spec;
        int combined = (result + (spec == null ? 0 : spec.hashCode())) * 0x1F;
        String raw = this.raw;
        return combined + (raw != null ? raw.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The builder already ends with "raw=", and the helper appends raw followed by ")".
        return DataClassFormat.finish(new StringBuilder("ErrorInfo(reason=").append(this.reason).append(", spec=").append(this.spec).append(", raw="), this.raw, ")");
    }
}
