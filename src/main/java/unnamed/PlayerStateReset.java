/*
 * When get3 runs, it marks the layout node's measure cache invalid and writes the captured start
 * and end values into it. It then passes the cache to the action currently held by the
 * ActionHolder's source, if there is one, and returns Unit. Because the fields are set first, the
 * action sees the new values.
 */
package unnamed;

public final class PlayerStateReset implements ValueSupplier2 {
    public final LayoutNodeBase layoutNode;
    public final long startMs;
    public final long endMs;
    public final ActionHolder flow;

    public PlayerStateReset(LayoutNodeBase layoutNode, long j, long j2, ActionHolder actionHolder) {
        this.layoutNode = layoutNode;
        this.startMs = j;
        this.endMs = j2;
        this.flow = actionHolder;
    }

    @Override
    public final Object get3() {
        LayoutNodeBase layoutNodeBase = this.layoutNode;
        layoutNodeBase.getMeasureCache().valid = false;
        layoutNodeBase.getMeasureCache().startMs = this.startMs;
        layoutNodeBase.getMeasureCache().endMs = this.endMs;
        Action action = this.flow.source.getAction();
        if (action != null) {
            action.invoke(layoutNodeBase.getMeasureCache());
        }
        return Unit.INSTANCE;
    }
}
