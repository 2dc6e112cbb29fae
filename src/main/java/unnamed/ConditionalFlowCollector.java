/*
 * A flow that collects upstream through a ChoiceFlow wrapping the downstream collector and the
 * action. The ChoiceFlow gets mode 0 when this object's mode is 0, and mode 1 for any other value.
 */
package unnamed;

public final class ConditionalFlowCollector implements Flow3 {

    public final byte mode;
    public final Flow3 upstream;
    public final x42 action;

    public ConditionalFlowCollector(Flow3 upstream, x42 action, byte mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.action = action;
    }

    @Override
    public final Object collect(Continuation2 downstream, an0 an) {
        byte m = this.mode;
        Object unit = id7.a;
        so0 suspended = so0.COROUTINE_SUSPENDED;
        x42 action = this.action;
        Flow3 upstream = this.upstream;
        switch (m) {
            case 0: {
                Object o = upstream.collect(new ChoiceFlow(downstream, action, (byte) 0), an);
                // The suspend marker is returned unchanged so the caller suspends. Otherwise
                // collection finished and id7.a is returned.
                return o == suspended ? o : unit;
            }
            default: {
                Object o = upstream.collect(new ChoiceFlow(downstream, action, (byte) 1), an);
                return o == suspended ? o : unit;
            }
        }
    }
}
