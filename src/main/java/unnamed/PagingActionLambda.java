package unnamed;

import kotlin.jvm.functions.Function0;

/** Gives the number of rows of the Live TV channel list. */
public final class PagingActionLambda implements Function0 {
    public final PagedChannels channels;
    public final byte kind;

    public PagingActionLambda(PagedChannels channels, byte kind) {
        this.channels = channels;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(this.channels.itemCount());
    }
}
