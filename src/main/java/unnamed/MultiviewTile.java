/*
 * Value object for one multiview tile: an optional channel, an optional refusal reason and a
 * device-limit flag. Equality, hashing and the text form all use all three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class MultiviewTile {
    public final ChannelEntity channel;
    public final RefusalReason refusal;
    public final boolean deviceLimit;

    // Set bits in the mask select defaults: no channel, no refusal, and deviceLimit cleared.
    public MultiviewTile(ChannelEntity channelEntity, RefusalReason refusalReason, int i) {
        channelEntity = (i & 1) != 0 ? null : channelEntity;
        refusalReason = (i & 2) != 0 ? null : refusalReason;
        boolean z = (i & 4) == 0;
        this.channel = channelEntity;
        this.refusal = refusalReason;
        this.deviceLimit = z;
    }

    public final ChannelEntity getChannel() {
        return channel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiviewTile)) {
            return false;
        }
        MultiviewTile multiviewTile = (MultiviewTile) obj;
        // Null channels or refusals compare equal to each other.
        return Intrinsics.areEqual(this.channel, multiviewTile.channel) && Intrinsics.areEqual(this.refusal, multiviewTile.refusal) && this.deviceLimit == multiviewTile.deviceLimit;
    }

    @Override
    public final int hashCode() {
        ChannelEntity channelEntity = this.channel;
        int iHashCode = (channelEntity == null ? 0 : channelEntity.hashCode()) * 31;
        RefusalReason refusalReason = this.refusal;
        // Combines as (hash(channel)*31 + hash(refusal))*31 + hash(deviceLimit); with both fields
        // null and deviceLimit true this gives 1231.
        return Boolean.hashCode(this.deviceLimit) + ((iHashCode + (refusalReason != null ? refusalReason.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MultiviewTile(channel=");
        sb.append(this.channel);
        sb.append(", refusal=");
        sb.append(this.refusal);
        sb.append(", deviceLimit=");
        return DataClassFormat.finish(sb, this.deviceLimit, ")");
    }
}
