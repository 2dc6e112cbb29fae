/*
 * Action that returns TRUE at once when the focus owner's current f() is not expectedFocus.
 * Otherwise it returns the result of ObjectUtils.q0 on the view, node, flags and callback, except
 * that a false result becomes null when scope.a() is true.
 */
package unnamed;

public final class FocusCheckFunction implements Action {

    public final ChannelFilterScope expectedFocus;
    public final ChannelFilterScope view;
    public final ChannelFilterScope node;
    public final byte flags;
    public final AnimationSpec2 callback;

    public FocusCheckFunction(ChannelFilterScope expectedFocus, ChannelFilterScope view, ChannelFilterScope node, int flags, AnimationSpec2 callback) {
        this.expectedFocus = expectedFocus;
        this.view = view;
        this.node = node;
        // Only the low 8 bits are kept, so 0x1FF is stored as -1.
        this.flags = (byte) flags;
        this.callback = callback;
    }

    @Override
    public final Object b(Object obj) {
        bt scope = (bt) obj;
        ChannelFilterScope view = this.view;
        ChannelFilterScope f = ((vy1) ((AndroidViewSource) ContextChecks.d0(view)).getFocusOwner()).f();
        // This is a reference comparison, not equals.
        if (expectedFocus != f) {
            return Boolean.TRUE;
        }
        boolean q0 = ObjectUtils.q0(view, this.node, this.flags, this.callback);
        Boolean boxBoolean = q0;
        if (!q0 && scope.a()) {
            return null;
        }
        return boxBoolean;
    }
}
