package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DimensionSource implements Function0 {
    public final byte kind;
    public final ChannelSource owner;

    public DimensionSource(ChannelSource owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte dimension = this.kind;
        ChannelSource channelSource = this.owner;

        // Kind 0 returns the width from getSettings. Any other kind returns the height from the
        // current state value.
        switch (dimension) {
            case 0: {
                PreviewConfiguration config = channelSource.getSettings();
                return config.width;
            }
            default: {
                MutableStateFlow flow = channelSource.state;
                return ((PreviewConfig) flow.getValue()).height;
            }
        }
    }
}
