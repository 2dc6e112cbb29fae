package unnamed;

import kotlin.jvm.functions.Function0;

public final class FetchPredicate implements Function0 {
    public final ChannelSource source;
    public final int threshold;

    public FetchPredicate(ChannelSource channelSource, int threshold) {
        this.source = channelSource;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke() {
        ChannelSource channelSource = this.source;
        // True once the first visible index is past 0 or the offset exceeds threshold. With
        // threshold 30, an offset of 40 gives true and 30 gives false.
        return Boolean.valueOf(channelSource.firstIndex() > 0 || channelSource.scrollOffset() > this.threshold);
    }
}
