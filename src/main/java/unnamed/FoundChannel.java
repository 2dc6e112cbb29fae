/*
 * Wraps one ChannelItem as a channel search result. Equality and hash code both delegate to the
 * wrapped channel, so two results are equal exactly when their channels are equal.
 */
package unnamed;

public final class FoundChannel implements ChannelSearchResult {
    public final ChannelItem channel;

    public FoundChannel(ChannelItem channel) {
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FoundChannel) && this.channel.equals(((FoundChannel) obj).channel);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.channel.hashCode();
    }

    @Override
    public final String toString() {
        return "Found(channel=" + this.channel + ")";
    }
}
