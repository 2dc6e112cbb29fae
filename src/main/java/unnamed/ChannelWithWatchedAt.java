/*
 * Pairs a ChannelEntity with a long watchedAt and gives the pair value equality: two instances are
 * equal only when the channels are equal and the watchedAt values match exactly. channel must be
 * non-null because equals and hashCode call its methods.
 */
package unnamed;

public final class ChannelWithWatchedAt {

    public final ChannelEntity channel;
    public final long watchedAt;

    public ChannelWithWatchedAt(ChannelEntity channel, long watchedAt) {
        this.channel = channel;
        this.watchedAt = watchedAt;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChannelWithWatchedAt) {
                ChannelWithWatchedAt o = (ChannelWithWatchedAt) other;
                return this.channel.equals(o.channel) && this.watchedAt == o.watchedAt;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.channel.hashCode();
        // Combines the channel hash times 31 with Long.hashCode(watchedAt), which folds the high
        // 32 bits into the low ones; watchedAt 5 adds 5.
        return Long.hashCode(this.watchedAt) + (hash * 31);
    }

    public final String toString() {
        return "ChannelWithWatchedAt(channel=" + this.channel + ", watchedAt=" + this.watchedAt + ")";
    }
}
