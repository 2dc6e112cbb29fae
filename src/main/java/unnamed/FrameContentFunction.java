package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class FrameContentFunction implements Function2 {
    public final int flags;
    public final List items;
    public final long timestamp;
    public final Function1 composer;
    public final FocusRequester state;
    public final Function0 callback;

    public FrameContentFunction(int i, List list, long j, Function1 chatViewComposer, FocusRequester videoFrameState, Function0 frameCallback, int mask) {
        this.flags = i;
        this.items = list;
        this.timestamp = j;
        this.composer = chatViewComposer;
        this.state = videoFrameState;
        this.callback = frameCallback;
    }

    /**
     * p1 is the Composer. The boxed int in p2 is unboxed but ignored, and frameContent always
     * receives updateChangedFlags(1) with the stored fields.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ObjectUtils.frameContent(this.flags, this.items, this.timestamp, this.composer, this.state, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
