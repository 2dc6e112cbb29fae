/*
 * Holds a source and a channel created by FlowUtils.b(0, 7, null); close() sends Unit into that
 * channel and does nothing to the source.
 */
package unnamed;

public final class ChannelCloser implements Tag {
    public final Playlist source;
    public final ContentChangeListener channel;

    public ChannelCloser(Playlist repository) {
        this.source = repository;
        this.channel = FlowUtils.b(0, 7, null);
    }

    @Override
    public final void close() {
        this.channel.e(Unit.INSTANCE);
    }
}
