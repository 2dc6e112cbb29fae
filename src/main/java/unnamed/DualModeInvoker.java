package unnamed;

/**
 * Holds one of two payloads and routes the x42 call l by a kind tag that the chosen constructor
 * sets. Kind 0 carries a LongSource and calls TickDispatcher.dispatchTicks; kind 1 carries an
 * Integer and calls FloatMath.apply. Both paths pass the same time and dispatcher, and both return
 * id7.a.
 */
public final class DualModeInvoker implements x42 {
    public final byte kind;
    public final Object value;
    public final long time;
    public final Modifier3 dispatcher;

    public DualModeInvoker(Integer value, long time, Modifier3 dispatcher, int flags) {
        this.kind = 1;
        this.value = value;
        this.time = time;
        this.dispatcher = dispatcher;
    }

    public DualModeInvoker(LongSource value, Modifier3 dispatcher, long time, int flags) {
        this.kind = 0;
        this.value = value;
        this.dispatcher = dispatcher;
        this.time = time;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        id7 unit = id7.a;
        // value is cast by kind, so the kind and the payload type stay matched only through the
        // two constructors.
        switch (this.kind) {
            case 0: {
                LongSource longSource = (LongSource) this.value;
                r52 composerImpl = (r52) composer;
                int changedFlags = ContextChecks.changedFlags(1);
                TickDispatcher.dispatchTicks(longSource, this.dispatcher, this.time, composerImpl, changedFlags);
                return unit;
            }
            default: {
                Integer number = (Integer) this.value;
                r52 composerImpl = (r52) composer;
                int changedFlags = ContextChecks.changedFlags(1);
                FloatMath.apply(number, this.time, this.dispatcher, composerImpl, changedFlags);
                return unit;
            }
        }
    }
}
