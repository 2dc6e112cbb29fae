/*
 * Supplies a value chosen by kind: kinds 0 and 1 run an action under host.observer with a named
 * scope and its invalidator and return what the action captured, and kind 2 computes bounds from
 * the host's coordinates. Kind 1 uses a new kind 2 instance as its action, so the positioner value
 * comes from the default branch.
 */
package unnamed;

public final class ResultProvider implements h42 {
    public final byte kind;
    public final PopupHost host;
    public final AnchorLayout layout;

    public ResultProvider(PopupHost host, AnchorLayout layout, byte b) {
        this.kind = b;
        this.host = host;
        this.layout = layout;
    }

    @Override
    public final Object a() {
        byte b = this.kind;
        Object none = null;
        AnchorLayout layout = this.layout;
        PopupHost host = this.host;
        switch (b) {
            case 0: {
                ScopeInvalidator invalidator = host.dataBuilderInvalidator;
                BlockingAction action = new BlockingAction(layout, (byte) 1);
                c95 ref = new c95();
                host.observer.c("dataBuilder", invalidator, new CaptureAction(ref, action, (byte) 2));
                // When the action captured nothing, wq2.X is called with "result" and the method
                // does not return a value.
                Object captured = ref.l;
                if (captured == null) {
                    wq2.X("result");
                    throw null;
                }
                return (PopupData) captured;
            }
            case 1: {
                ScopeInvalidator invalidator = host.positionerInvalidator;
                ResultProvider provider = new ResultProvider(host, layout, (byte) 2);
                c95 ref = new c95();
                host.observer.c("positioner", invalidator, new CaptureAction(ref, provider, (byte) 2));
                Object captured = ref.l;
                if (captured == null) {
                    wq2.X("result");
                    throw null;
                }
                return (u85) captured;
            }
            default: {
                Object coordinates;
                Object value = coordinates = host.coordinates.a();
                // The coordinates count only when v() is true; otherwise the constant u85.e is
                // returned.
                ov2 attached = (ov2) (((ov2) coordinates).v() ? value : none);
                return attached == null ? u85.e : layout.boundsOf(attached).i(attached.R(0L));
            }
        }
    }
}
