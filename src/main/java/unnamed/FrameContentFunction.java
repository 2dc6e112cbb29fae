/*
 * Function2 that captures the arguments of a frame-content call. Whenever it is invoked with a
 * Composer, it replays them through ObjectUtils.frameContent, with changed flags derived from the
 * constant 1.
 */
package unnamed;

import java.util.List;

public final class FrameContentFunction implements Function2 {
    public final int flags;
    public final List items;
    public final long timestamp;
    public final Action composer;
    public final FocusRequester state;
    public final Callback callback;

    public FrameContentFunction(int i, List list, long j, Action chatViewComposer, FocusRequester videoFrameState, Callback frameCallback, int mask) {
        this.flags = i;
        this.items = list;
        this.timestamp = j;
        this.composer = chatViewComposer;
        this.state = videoFrameState;
        this.callback = frameCallback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The changed flags come only from the constant 1; the Integer second argument has no
        // effect on them.
        int changed = ContextChecks.updateChangedFlags(1);
        ObjectUtils.frameContent(this.flags, this.items, this.timestamp, this.composer, this.state, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
