package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConditionalFlowCollector implements Flow3 {

    public final byte mode;
    public final Flow3 upstream;
    public final Function2 action;

    public ConditionalFlowCollector(Flow3 upstream, Function2 action, byte mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.action = action;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation an) {
        byte m = this.mode;
        Object unit = Unit.INSTANCE;
        so0 suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Function2 action = this.action;
        Flow3 upstream = this.upstream;
        // Mode 0 hands tag 0 to ChoiceFlow, and every other mode hands tag 1. A suspended marker
        // from upstream is passed through, and anything else completes with Unit.
        switch (m) {
            case 0: {
                Object o = upstream.collect(new ChoiceFlow(downstream, action, (byte) 0), an);
                return o == suspended ? o : unit;
            }
            default: {
                Object o = upstream.collect(new ChoiceFlow(downstream, action, (byte) 1), an);
                return o == suspended ? o : unit;
            }
        }
    }
}
