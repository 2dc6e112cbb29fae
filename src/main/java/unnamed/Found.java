/*
 * One ChannelLookupResult variant, which wraps the ChannelEntity a lookup produced. Equality and
 * hash code delegate entirely to the channel, so two Found values are equal exactly when their
 * channels are; channel must be non-null.
 */
package unnamed;

public final class Found implements ChannelLookupResult {
    public final ChannelEntity channel;

    public Found(ChannelEntity channelEntity) {
        this.channel = channelEntity;
    }

    public final ChannelEntity channel() {
        return this.channel;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Found) && this.channel.equals(((Found) obj).channel));
    }

    public final int hashCode() {
        return this.channel.hashCode();
    }

    public final String toString() {
        return "Found(channel=" + this.channel + ")";
    }
}
