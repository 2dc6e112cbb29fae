/*
 * Immutable value with four fields; equals, hashCode and toString each use all of them.
 */
package unnamed;

public final class EpgHashProjection {
    public final long id;
    public final String epgChannelId;
    public final long startMs;
    public final int contentHash;

    /**
     * The parameter order differs from the field order: startMs and contentHash come before
     * epgChannelId, so callers pass the string last. A null epgChannelId throws
     * NullPointerException here.
     */
    public EpgHashProjection(long id, long startMs, int contentHash, String epgChannelId) {
        epgChannelId.getClass();
        this.id = id;
        this.epgChannelId = epgChannelId;
        this.startMs = startMs;
        this.contentHash = contentHash;
    }

    @Override
    public final boolean equals(Object other) {
        // A null argument fails the instanceof test and gives false; otherwise the fields are
        // compared in order, and the first difference ends the comparison.
        if (this == other) {
            return true;
        } else if (!(other instanceof EpgHashProjection)) {
            return false;
        } else {
            EpgHashProjection projection = (EpgHashProjection) other;
            if (this.id != projection.id) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.epgChannelId, projection.epgChannelId)) {
                return false;
            } else if (this.startMs != projection.startMs) {
                return false;
            } else {
                return this.contentHash == projection.contentHash;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31, folds in the channel id and then startMs through the
        // helper calls, and adds contentHash last, so objects that are equal by equals get equal
        // hashes.
        int result = Long.hashCode(this.id) * 31;
        int withChannel = FormatHelpers.hashWith(this.epgChannelId, result, 31);
        int withStart = StringBuilders.hashWith(this.startMs, withChannel, 31);
        return Integer.hashCode(this.contentHash) + withStart;
    }

    @Override
    public final String toString() {
        StringBuilder builder = ToStringHelpers.start("EpgHashProjection(id=", this.id, ", epgChannelId=", this.epgChannelId);
        StringBuilders.appendPair(builder, ", startMs=", this.startMs, ", contentHash=");
        return FormatHelpers.appendAndFinish(builder, this.contentHash, ")");
    }
}
