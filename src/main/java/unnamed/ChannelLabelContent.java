package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A customise row's card content (CustomizeUi.ChannelActionRow, kind 3): CustomizeScreens.channelLabel. */
public final class ChannelLabelContent implements Function3 {
    public final ChannelItem2 channel;
    public final fd4 colors;
    public final byte kind;

    public ChannelLabelContent(ChannelItem2 channel, fd4 colors, byte kind) {
        this.channel = channel;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 0x11) == 0x10 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            CustomizeScreens.channelLabel((BoxScope) scope, channel, colors, c, 0);
        }
        return Unit.INSTANCE;
    }
}
