/*
 * Supplies one preview dimension from a ChannelSource, read afresh on each get3 call.
 */
package unnamed;

public final class DimensionSource implements ValueSupplier2 {
    public final byte kind;
    public final ChannelSource owner;

    public DimensionSource(ChannelSource owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get3() {
        byte dimension = this.kind;
        ChannelSource channelSource = this.owner;

        // Kind 0 yields the width from getSettings; every other kind yields the height from the
        // state flow's current PreviewConfig.
        switch (dimension) {
            case 0: {
                PreviewConfiguration config = channelSource.getSettings();
                return config.width;
            }
            default: {
                StateFlow2 flow = channelSource.state;
                return ((PreviewConfig) flow.getValue()).height;
            }
        }
    }
}
