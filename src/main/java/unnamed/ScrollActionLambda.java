package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/** Gives the row of the channel the state holds (previewed or focused) in the Live TV list, or -1 when it is not in it. */
public final class ScrollActionLambda implements Function0 {
    public final PagedChannels channels;
    public final LazyListState listState;
    public final MutableState previewChannel;
    public final byte kind;

    public ScrollActionLambda(PagedChannels channels, LazyListState listState, MutableState previewChannel, byte kind) {
        this.channels = channels;
        this.listState = listState;
        this.previewChannel = previewChannel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(this.channels.indexOf((ChannelEntity) this.previewChannel.getValue()));
    }
}
